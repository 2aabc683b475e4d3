/*
 * Parcelable value for one subscribable product, plus a DiffUtil callback for list adapters. Every
 * field is nullable: id goes through writeValue and readValue so that null survives the round
 * trip, which writeInt could not carry, and the strings use writeString, which accepts null.
 */
package com.lemon.clock.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

/**
 * 可订阅商品vo
 */
data class Goods(
    var id: Int?,
    var name: String?,
    var icon: String?,
    var introduction: String?,
    var desc: String?,
    var salePrice: String?,
    var costPrice: String?
) : Parcelable {

    /**
     * The safe cast as? Int gives null both for a written null and for any value that is not an
     * Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        parcel.writeString(introduction)
        parcel.writeString(desc)
        parcel.writeString(salePrice)
        parcel.writeString(costPrice)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Goods> {
            override fun createFromParcel(parcel: Parcel): Goods = Goods(parcel)
            override fun newArray(size: Int): Array<Goods?> = arrayOfNulls(size)
        }

        val DIFFCALLBACK = object : DiffUtil.ItemCallback<Goods>() {
            // Items are matched by id, so two goods with null ids count as the same item.
            override fun areItemsTheSame(oldItem: Goods, newItem: Goods): Boolean = oldItem.id == newItem.id
            // Contents are compared with data-class equality over all constructor properties.
            override fun areContentsTheSame(oldItem: Goods, newItem: Goods): Boolean = oldItem == newItem
        }
    }
}
