/*
 * Room row and Parcelable value for one purchased goods record owned by a user. The foreign key
 * ties user_id to users.user_id with cascade delete, so deleting a user row also deletes that
 * user's rows here. The index on (user_id, goodsTypeId) serves lookups by user and type. The
 * primary key is goodsTypeId alone, so two rows with the same goods type collide even for
 * different users. Nullable Ints travel through writeValue and readValue, and only id uses
 * writeInt.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 用户已购商品 (table `user_goods`); goodsTypeId 5 = VIP, 6 = weather. Constructor order as UserGoodsDao_Impl reads rows.
 */
@Entity(
    tableName = "user_goods",
    foreignKeys = [ForeignKey(entity = User::class, parentColumns = ["user_id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE)],
    indices = [Index(value = ["user_id", "goodsTypeId"])]
)
/**
 * goodsTypeName is stored in the column goodsName; every other property is stored under its own
 * name, apart from userId in user_id.
 */
data class UserGoods(
    @PrimaryKey var goodsTypeId: Int?,
    var searchValue: String?,
    var createBy: String?,
    var createTime: String?,
    var updateBy: String?,
    var updateTime: String?,
    var remark: String?,
    var isDelete: Int?,
    var id: Int,
    @ColumnInfo(name = "user_id") var userId: String?,
    var token: String?,
    var goodsTypeIcon: String?,
    var goodsTypeIntroduction: String?,
    var deviceId: String?,
    var productId: Int?,
    var productName: String?,
    @ColumnInfo(name = "goodsName") var goodsTypeName: String?,
    var bindType: String?,
    var status: Int?,
    var effictStartTime: String?,
    var effictEndTime: String?
) : Parcelable {

    /**
     * The reads mirror writeToParcel field by field. goodsTypeId, isDelete, productId and status
     * are nullable Ints read with readValue, while id is a non-null Int read with readInt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(goodsTypeId)
        parcel.writeString(searchValue)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(remark)
        parcel.writeValue(isDelete)
        // id must be written with writeInt to match the readInt in the Parcel constructor; mixing
        // the two forms would shift every following field.
        parcel.writeInt(id)
        parcel.writeString(userId)
        parcel.writeString(token)
        parcel.writeString(goodsTypeIcon)
        parcel.writeString(goodsTypeIntroduction)
        parcel.writeString(deviceId)
        parcel.writeValue(productId)
        parcel.writeString(productName)
        parcel.writeString(goodsTypeName)
        parcel.writeString(bindType)
        parcel.writeValue(status)
        parcel.writeString(effictStartTime)
        parcel.writeString(effictEndTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UserGoods> {
        /**
         * The companion object named CREATOR gives Parcelable its static CREATOR field and also
         * holds DIFFCALLBACK.
         */
        override fun createFromParcel(parcel: Parcel): UserGoods = UserGoods(parcel)

        override fun newArray(size: Int): Array<UserGoods?> = arrayOfNulls(size)

        // List diffing for the subscription adapters (UserGoodsAdapter, UserGoodsAdapter2).
        @JvmField
        val DIFFCALLBACK = object : androidx.recyclerview.widget.DiffUtil.ItemCallback<UserGoods>() {
            // Items are matched by id, not by the primary key goodsTypeId, so rows sharing an id
            // are treated as the same list item.
            override fun areItemsTheSame(oldItem: UserGoods, newItem: UserGoods): Boolean = oldItem.id == newItem.id
            // Contents are compared with data-class equality over all constructor properties, so
            // any changed field, for example status, rebinds the row.
            override fun areContentsTheSame(oldItem: UserGoods, newItem: UserGoods): Boolean = oldItem == newItem
        }
    }
}
