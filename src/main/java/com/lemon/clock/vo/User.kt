/*
 * Room row, keyed by the user_id column, and Parcelable copy of a user's profile. The Parcel
 * constructor reads the properties in the order writeToParcel writes them, so both lists must
 * change together or every later field shifts. The non-null strings userId, account, token,
 * createTime, email and password are read with !!, and the nullable strings are read plainly. id,
 * accountCheck and emailCheck are plain Ints written with writeInt, while the nullable sex goes
 * through writeValue so that null can travel.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 用户 (table `users`, keyed by user_id), in the constructor order UserDao_Impl reads rows in.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey @ColumnInfo(name = "user_id") var userId: String,
    var account: String,
    var token: String,
    var searchValue: String?,
    var createBy: String?,
    var createTime: String,
    var updateBy: String?,
    var updateTime: String?,
    var remark: String?,
    var id: Int,
    var accountCheck: Int,
    var email: String,
    var emailCheck: Int,
    var nickname: String?,
    var password: String,
    var mobile: String?,
    var name: String?,
    var sex: Int?,
    var birthday: String?,
    var country: String?,
    var provinceCode: String?,
    var cityCode: String?,
    var areaCode: String?,
    var address: String?,
    var imsi: String?,
    var msisdn: String?,
    var operator: String?,
    var firstRegisterApp: String?,
    var isBlacklist: String?,
    var registerTime: String?,
    var bloodType: String?,
    var headImg: String?
) : Parcelable {

    /**
     * readValue for sex is cast with as Int?, so a written null comes back as null, while a value
     * of another type would throw ClassCastException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // userId is written first and must stay first, since it is the first constructor argument
        // read back.
        parcel.writeString(userId)
        parcel.writeString(account)
        parcel.writeString(token)
        parcel.writeString(searchValue)
        parcel.writeString(createBy)
        parcel.writeString(createTime)
        parcel.writeString(updateBy)
        parcel.writeString(updateTime)
        parcel.writeString(remark)
        // This Int id is separate from the string userId that Room uses as the key.
        parcel.writeInt(id)
        parcel.writeInt(accountCheck)
        parcel.writeString(email)
        parcel.writeInt(emailCheck)
        parcel.writeString(nickname)
        parcel.writeString(password)
        parcel.writeString(mobile)
        parcel.writeString(name)
        // writeValue prefixes a type tag, which lets readValue tell null from a number; pairing it
        // with readInt would misalign all later fields.
        parcel.writeValue(sex)
        parcel.writeString(birthday)
        parcel.writeString(country)
        parcel.writeString(provinceCode)
        parcel.writeString(cityCode)
        parcel.writeString(areaCode)
        parcel.writeString(address)
        parcel.writeString(imsi)
        parcel.writeString(msisdn)
        parcel.writeString(operator)
        parcel.writeString(firstRegisterApp)
        parcel.writeString(isBlacklist)
        parcel.writeString(registerTime)
        parcel.writeString(bloodType)
        parcel.writeString(headImg)
    }

    override fun describeContents(): Int = 0

    /**
     * As in the other entities, the companion object named CREATOR becomes the static field that
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(parcel)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
