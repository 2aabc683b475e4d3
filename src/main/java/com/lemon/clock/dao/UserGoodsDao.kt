/*
 * Declares the queries Room runs on table `user_goods`, where rows belong to a token and carry a
 * goodsTypeId. Writes replace on conflict, and Room queries the LiveData reads again after writes
 * to the table.
 */
package com.lemon.clock.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lemon.clock.vo.UserGoods

/**
 * Room DAO for table `user_goods` (implemented by UserGoodsDao_Impl).
 */
@Dao
interface UserGoodsDao {
    @Query("DELETE FROM users WHERE token= ?")
    suspend fun deleteUserByToken(token: String)

    /**
     * Removes all goods rows of this token in one statement.
     */
    @Query("DELETE FROM user_goods WHERE token= ?")
    suspend fun deleteUserGoodsByToken(token: String)

    /**
     * All rows of the token; an empty list, not null, when it has none.
     */
    @Query("SELECT * FROM user_goods WHERE token= ?")
    suspend fun getUserGoodsByToken(token: String): List<UserGoods>

    /**
     * The goodsId argument is compared with the goodsTypeId column; the first matching row comes
     * back, or null.
     */
    @Query("SELECT * FROM user_goods WHERE token= ? AND goodsTypeId= ?")
    suspend fun getUserGoodsByTokenAndId(token: String, goodsId: Int): UserGoods?

    @Query("SELECT * FROM user_goods WHERE token= ? AND goodsTypeId= ?")
    fun getUserGoodsByTokenAndId_1(token: String, goodsId: Int): UserGoods?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(list: List<@JvmWildcard UserGoods>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList_1(list: List<@JvmWildcard UserGoods>)

    @Query("SELECT * FROM user_goods")
    fun observeUserGoods(): LiveData<List<UserGoods>>

    @Query("SELECT * FROM user_goods WHERE token= ?")
    fun observeUserGoodsByToken(token: String): LiveData<List<UserGoods>>

    /**
     * Follows one token's goods of one type; the value is null while no such row exists.
     */
    @Query("SELECT * FROM user_goods WHERE token= ? AND goodsTypeId= ?")
    fun observeUserGoodsByTokenAndId(token: String, goodsId: Int): LiveData<UserGoods>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(list: List<@JvmWildcard UserGoods>)

    /**
     * Blocking only; matched by primary key.
     */
    @Delete
    fun delete(userGoods: UserGoods)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(userGoods: UserGoods)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_1(userGoods: UserGoods)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(userGoods: UserGoods)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update_1(userGoods: UserGoods)
}
