/*
 * Declares the queries Room runs on table `users`, with lookups by token, user_id or account.
 * Writes replace on conflict, and deletes by token come in suspend and blocking form.
 */
package com.lemon.clock.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lemon.clock.vo.User

/**
 * Room DAO for table `users` (implemented by UserDao_Impl).
 */
@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertList(entities: List<@JvmWildcard User>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList_1(entities: List<@JvmWildcard User>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateList(entities: List<@JvmWildcard User>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: User)

    @Delete
    fun delete(user: User)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_1(entity: User)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update_1(entity: User)

    /**
     * Removes every row holding this token; no match is not an error.
     */
    @Query("DELETE FROM users WHERE token= ?")
    fun deleteUserByToken_1(token: String)

    @Query("DELETE FROM users WHERE token= ?")
    suspend fun deleteUserByToken(token: String)

    /**
     * Returns the first matching row, or null when no row has this token.
     */
    @Query("SELECT * FROM users WHERE token= ?")
    suspend fun getUserByToken(token: String): User?

    @Query("SELECT * FROM users WHERE token= ?")
    fun getUserByToken_1(token: String): User?

    @Query("SELECT * FROM users WHERE token= ?")
    fun observeUserByToken(token: String): LiveData<User>

    /**
     * Looks up by the user_id column rather than the token; null when absent.
     */
    @Query("SELECT * FROM users WHERE user_id= ?")
    suspend fun getUserByUserId(userId: String): User?

    @Query("SELECT * FROM users WHERE user_id= ?")
    fun getUserByUserId_1(userId: String): User?

    @Query("SELECT * FROM users")
    fun observeUsers(): LiveData<List<User>>

    /**
     * Reads only the token column for this account; null when no row matches.
     */
    @Query("SELECT token FROM users WHERE account= ?")
    suspend fun getUserToken(account: String): String?
}
