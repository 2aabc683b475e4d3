/*
 * Gathers alarm, remind, user, subscription and ringtone data access behind one ViewModel for the
 * remind screens. Every method forwards straight to a single repository, with no caching, mapping
 * or state of its own. Methods marked suspend must be called from a coroutine, while the others
 * return right away and need no coroutine.
 */
package com.lemon.clock.ui.remind

import androidx.lifecycle.ViewModel

import com.lemon.clock.repo.AlarmRepo
import com.lemon.clock.repo.RemindRepo
import com.lemon.clock.repo.RingtoneRepo
import com.lemon.clock.repo.SubscribeRepo
import com.lemon.clock.repo.UserRepo
import com.lemon.clock.vo.CircleRemind
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Ringtone
import com.lemon.clock.vo.ShakeRemind
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods

/**
 * Every repository parameter has a default taken from that repository's get(), so Kotlin also
 * emits a no-argument constructor that framework factories can use, and tests can pass their own
 * repositories instead.
 */
class RemindViewModel(
    private val alarmRepo: AlarmRepo = AlarmRepo.get(),
    private val remindRepo: RemindRepo = RemindRepo.get(),
    private val userRepo: UserRepo = UserRepo.get(),
    private val subscribeRepo: SubscribeRepo = SubscribeRepo.get(),
    private val ringtoneRepo: RingtoneRepo = RingtoneRepo.get()
) : ViewModel() {

    suspend fun getAlarms() = alarmRepo.getAlarms()

    fun observeCircleReminds() = remindRepo.observeCircleReminds()

    fun observeCircleRemind(id: Int) = remindRepo.observeCircleRemind(id)

    fun observeHourReminds() = remindRepo.observeHourReminds()

    fun observeNormalReminds() = remindRepo.observeNormalReminds()

    suspend fun getOpenNormalRemind() = remindRepo.getOpenNormalRemind()

    suspend fun getNormalReminds() = remindRepo.getNormalReminds()

    /**
     * Not suspend, unlike getNormalReminds, so it can be called outside a coroutine; what it
     * returns comes straight from the repository.
     */
    fun getHourReminds() = remindRepo.getHourReminds()

    fun observeShakeRemind() = remindRepo.observeShakeRemind()

    suspend fun getShakeRemind() = remindRepo.getShakeRemind()

    /**
     * Not suspend, unlike deleteNormalRemind, so callers need no coroutine scope here.
     */
    fun deleteCircleRemind(circleRemind: CircleRemind) {
        remindRepo.deleteCircleRemind(circleRemind)
    }

    suspend fun deleteNormalRemind(normalRemind: NormalRemind) {
        remindRepo.deleteNormalRemind(normalRemind)
    }

    suspend fun addCircleRemind(circleRemind: CircleRemind) {
        remindRepo.addCircleRemind(circleRemind)
    }

    suspend fun addHourRemind(hourRemind: HourRemind) {
        remindRepo.addHourRemind(hourRemind)
    }

    suspend fun addHourReminds(hourReminds: List<HourRemind>) {
        remindRepo.addHourReminds(hourReminds)
    }

    suspend fun updateHourReminds(hourReminds: List<HourRemind>) {
        remindRepo.updateHourReminds(hourReminds)
    }

    suspend fun addNormalRemind(normalRemind: NormalRemind) {
        remindRepo.addNormalRemind(normalRemind)
    }

    suspend fun updateNormalRemind(normalRemind: NormalRemind) {
        remindRepo.updateNormalRemind(normalRemind)
    }

    suspend fun addShakeRemind(shakeRemind: ShakeRemind) {
        remindRepo.addShakeRemind(shakeRemind)
    }

    fun observeUserGoods() = subscribeRepo.observeUserGoods()

    /**
     * Looks up goods by both the user token and an id; the same token also keys
     * getUserGoodsByToken, getUserByToken and deleteUserByToken.
     */
    suspend fun getUserGoodsByTokenAndId(token: String, id: Int) =
        subscribeRepo.getUserGoodsByTokenAndId(token, id)

    suspend fun getUserGoodsByToken(token: String) = subscribeRepo.getUserGoodsByToken(token)

    suspend fun addUserGoods(userGoods: List<UserGoods>) {
        subscribeRepo.addUserGoods(userGoods)
    }

    fun observeUsers() = userRepo.observeUsers()

    suspend fun getUserByToken(token: String) = userRepo.getUserByToken(token)

    suspend fun getUserByUserId(userId: String) = userRepo.getUserByUserId(userId)

    suspend fun updateUser(user: User) {
        userRepo.updateUser(user)
    }

    suspend fun addUser(user: User) {
        userRepo.addUser(user)
    }

    /**
     * The user is removed by token, the same key getUserByToken uses, rather than by the User
     * object that updateUser and addUser take.
     */
    suspend fun deleteUserByToken(token: String) {
        userRepo.deleteUserByToken(token)
    }

    /**
     * Null when the ringtone with this id no longer exists.
     */
    suspend fun getCustomRingtone(id: Int): Ringtone? {
        return ringtoneRepo.getRingtone(id)
    }
}
