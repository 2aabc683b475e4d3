/*
 * Gives the app one shared access point to stored user goods, passing every lookup, observation,
 * bulk insert and token-scoped delete straight to the DAO of the shared database. Callers obtain
 * it with get(); the suspend calls must run in a coroutine.
 */
package com.lemon.clock.repo

import com.lemon.clock.dao.UserGoodsDao
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.vo.UserGoods

class SubscribeRepo private constructor(
        private val userGoodsDao: UserGoodsDao = RemindDatabase.get().userGoodsDao
) {
    suspend fun getUserGoodsByToken(token: String) = userGoodsDao.getUserGoodsByToken(token)

    fun observeUserGoods() = userGoodsDao.observeUserGoods()

    fun observeUserGoodsByToken(token: String) = userGoodsDao.observeUserGoodsByToken(token)

    fun observeUserGoodsByTokenAndId(token: String, goodsTypeId: Int) =
            userGoodsDao.observeUserGoodsByTokenAndId(token, goodsTypeId)

    suspend fun getUserGoodsByTokenAndId(token: String, goodsTypeId: Int) =
            userGoodsDao.getUserGoodsByTokenAndId(token, goodsTypeId)

    suspend fun addUserGoods(userGoods: List<UserGoods>) {
        userGoodsDao.insertList(userGoods)
    }

    suspend fun deleteUserGoodsByToken(token: String) {
        userGoodsDao.deleteUserGoodsByToken(token)
    }

    companion object {
        @Volatile
        private var INSTANCE: SubscribeRepo? = null

        fun get(): SubscribeRepo {
            // The first read skips the lock once an instance exists. The second check inside the
            // lock stops two threads that both saw null from each building one. @Volatile makes
            // the stored instance visible to other threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: SubscribeRepo().also { INSTANCE = it }
            }
        }
    }
}
