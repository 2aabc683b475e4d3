/*
 * Gives the user screens access to stored users and their goods by forwarding each call unchanged
 * to one of two repositories: user records go to UserRepo and goods records to SubscribeRepo. The
 * suspend functions are one-shot reads and writes and must be called from a coroutine. The observe
 * functions return whatever the repository returns and start no work here. Both repositories
 * default to their get() instances and can be passed in instead.
 */
package com.lemon.clock.ui.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lemon.clock.repo.SubscribeRepo
import com.lemon.clock.repo.UserRepo
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods

class UserViewModel(
    private val userRepo: UserRepo = UserRepo.get(),
    private val subscribeRepo: SubscribeRepo = SubscribeRepo.get()
) : ViewModel() {
    suspend fun addUser(user: User) {
        userRepo.addUser(user)
    }


    suspend fun addUserGoods(userGoods: List<UserGoods>) {
        subscribeRepo.addUserGoods(userGoods)
    }

    /**
     * Deletes only the user record; goods stored under the same token remain until
     * deleteUserGoodsByToken is also called.
     */
    suspend fun deleteUserByToken(token: String) {
        userRepo.deleteUserByToken(token)
    }

    suspend fun deleteUserGoodsByToken(token: String) {
        subscribeRepo.deleteUserGoodsByToken(token)
    }

    suspend fun getUserByToken(token: String) = userRepo.getUserByToken(token)

    suspend fun getUserByUserId(userId: String) = userRepo.getUserByUserId(userId)

    suspend fun getUserGoodsByToken(token: String) = subscribeRepo.getUserGoodsByToken(token)

    /**
     * Narrows the token's goods to those of one goods type id.
     */
    suspend fun getUserGoodsByTokenAndId(
        token: String,
        goodsTypeId: Int
    ) = subscribeRepo.getUserGoodsByTokenAndId(token, goodsTypeId)

    suspend fun getUserToken(account: String) = userRepo.getUserToken(account)

    fun observeUserByToken(token: String) = userRepo.observeUserByToken(token)

    fun observeUserGoods() = subscribeRepo.observeUserGoods()

    fun observeUserGoodsByToken(token: String) = subscribeRepo.observeUserGoodsByToken(token)

    fun observeUserGoodsByTokenAndId(token: String, goodsTypeId: Int) =
        subscribeRepo.observeUserGoodsByTokenAndId(token, goodsTypeId)

    fun observeUsers() = userRepo.observeUsers()

    suspend fun updateUser(user: User) {
        userRepo.updateUser(user)
    }


}
