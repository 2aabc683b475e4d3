/*
 * Keeps one shared repository that forwards user lookups by token, account or user id, observation
 * streams, and insert, update and delete calls to the user DAO of the shared database, adding no
 * logic of its own.
 */
package com.lemon.clock.repo

import com.lemon.clock.dao.UserDao
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.vo.User

class UserRepo private constructor(
    private val userDao: UserDao = RemindDatabase.get().userDao
) {

    suspend fun getUserByToken(token: String) = userDao.getUserByToken(token)

    suspend fun getUserToken(account: String) = userDao.getUserToken(account)

    suspend fun getUserByUserId(userId: String) = userDao.getUserByUserId(userId)

    fun observeUsers() = userDao.observeUsers()

    fun observeUserByToken(token: String) = userDao.observeUserByToken(token)

    suspend fun addUser(user: User) {
        userDao.insert(user)
    }

    suspend fun updateUser(user: User) {
        userDao.update(user)
    }

    suspend fun deleteUserByToken(token: String) {
        userDao.deleteUserByToken(token)
    }

    companion object {
        @Volatile
        private var INSTANCE: UserRepo? = null

        fun get(): UserRepo {
            return INSTANCE ?: synchronized(this) {
                // Checked again under the lock so that concurrent first calls build only one
                // repository.
                INSTANCE ?: UserRepo().also { INSTANCE = it }
            }
        }
    }
}
