/*
 * Declares the account calls that NetManager.getUserHttpService binds to the backend base URL:
 * sign-up, sign-in and sign-out, third-party and phone login, password and account changes,
 * profile, device and file uploads, and feedback. Paths with and without a product/ prefix resolve
 * against that same base. Most calls send globalParams as a header, plus a token header where one
 * is needed, and are marked encrypted:true. getQQUnionId alone takes a full URL and sets neither
 * header. Overloads share a name but differ in path or parameters, so the argument list picks the
 * endpoint.
 */
package com.lemon.clock.net

import com.lemon.clock.vo.AccountCompleteInfo
import com.lemon.clock.vo.AccountCompleteResult
import com.lemon.clock.vo.AliPayAuthInfo
import com.lemon.clock.vo.CheckAccountCompleteResult
import com.lemon.clock.vo.CheckAccountInfo
import com.lemon.clock.vo.CheckAccountResult
import com.lemon.clock.vo.CheckParamsResult
import com.lemon.clock.vo.CheckUserTelephoneResult
import com.lemon.clock.vo.DeviceInfo
import com.lemon.clock.vo.DeviceInfoResponse
import com.lemon.clock.vo.EmailCheckInfo
import com.lemon.clock.vo.EmailCheckResult
import com.lemon.clock.vo.FeedbackResult
import com.lemon.clock.vo.GenAuthResult
import com.lemon.clock.vo.LoginModel
import com.lemon.clock.vo.LogoutResult
import com.lemon.clock.vo.PasswordInfo
import com.lemon.clock.vo.PasswordInfoResponse
import com.lemon.clock.vo.PasswordInfo_1
import com.lemon.clock.vo.QQResponse
import com.lemon.clock.vo.SignInInfo
import com.lemon.clock.vo.SignInResult
import com.lemon.clock.vo.SignOutResult
import com.lemon.clock.vo.SignUpInfo
import com.lemon.clock.vo.SignUpResult
import com.lemon.clock.vo.ThirdSignInResult
import com.lemon.clock.vo.UpdateAccountInfo
import com.lemon.clock.vo.UpdateEmailInfo
import com.lemon.clock.vo.UpdatePasswordInfo
import com.lemon.clock.vo.UserFeedback
import com.lemon.clock.vo.UserHeadResponse
import com.lemon.clock.vo.UserInfoRequest
import com.lemon.clock.vo.UserInfoResponse
import com.lemon.clock.vo.UserResultData

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface UserHttpService {

    /**
     * The token is a header here, while checkUserTelephone and userMobileThirdLogin send theirs in
     * the query string.
     */
    @GET("product/api/user/checkPassword")
    @Headers("content-type: application/json", "encrypted:true")
    fun checkAccountPassword(
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
    ): Call<CheckAccountCompleteResult>

    @GET("product/apiLogin/api/chinaMobilePerm")
    @Headers("content-type: application/json", "encrypted:true")
    fun checkLoginModel(@Header("globalParams") globalParams: String): Call<LoginModel>

    /**
     * checkThirdBind and skipAccountBind take the same thirdUserId and thirdUserType query pair,
     * with no token header.
     */
    @GET("product/apiThirdLogin/api/checkThirdBind")
    @Headers("content-type: application/json", "encrypted:true")
    fun checkThirdBind(
        @Header("globalParams") globalParams: String,
        @Query("thirdUserId") thirdUserId: String,
        @Query("thirdUserType") thirdUserType: String,
    ): Call<CheckParamsResult>

    /**
     * The token goes in the query string, so it becomes part of the request URL.
     */
    @GET("product/apiLogin/api/checkMobile")
    @Headers("content-type: application/json", "encrypted:true")
    fun checkUserTelephone(
        @Header("globalParams") globalParams: String,
        @Query("token") token: String,
        @Query("phoneNumber") phoneNumber: String,
    ): Call<CheckUserTelephoneResult>

    @GET("apiThirdLogin/getAuthInfoStr")
    @Headers("content-type: application/json", "encrypted:true")
    fun getAliPayAuthInfo(@Header("globalParams") globalParams: String): Call<AliPayAuthInfo>

    @GET
    fun getQQUnionId(
        @Url url: String,
        @Query("access_token") token: String,
        @Query("unionid") unionid: Int,
        @Query("fmt") fmt: String,
    ): Call<QQResponse>

    @GET("api/user/getUserInfo")
    @Headers("content-type: application/json", "encrypted:true")
    fun getUserInfo(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
    ): Call<UserResultData>

    /**
     * Sends the same request as getUserInfo but returns the raw ResponseBody, which the caller
     * must parse and close.
     */
    @GET("api/user/getUserInfo")
    @Headers("content-type: application/json", "encrypted:true")
    fun getUserInfo1(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
    ): Call<ResponseBody>

    @Headers("content-type: application/json", "encrypted:true")
    @POST("product/api/user/perfectUser")
    fun importAccountPassword(
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
        @Body accountCompleteInfo: AccountCompleteInfo,
    ): Call<AccountCompleteResult>

    /**
     * Sends only globalParams and the PasswordInfo_1 body, with no token header, unlike both
     * updatePassword calls.
     */
    @Headers("content-type: application/json", "encrypted:true")
    @POST("api/user/resetUserPwd")
    fun resetPassword(
        @Header("globalParams") globalParams: String,
        @Body passwordInfo: PasswordInfo_1,
    ): Call<PasswordInfoResponse>

    @Headers("content-type: application/json", "encrypted:true")
    @POST("product/api/user/resetCheck")
    fun resetPasswordCheckAccount(
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
        @Body checkAccountInfo: CheckAccountInfo,
    ): Call<CheckAccountResult>

    /**
     * isForce is an Int sent as its decimal text; for example, 1 becomes isForce=1.
     */
    @GET("product/apiThirdLogin/skipBindLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun skipAccountBind(
        @Header("globalParams") globalParams: String,
        @Query("thirdUserId") thirdUserId: String,
        @Query("thirdUserType") thirdUserType: String,
        @Query("isForce") isForce: Int,
    ): Call<ThirdSignInResult>

    /**
     * Returns CheckParamsResult, the same result type as checkThirdBind, updateEmail and the
     * product/ updatePassword overload.
     */
    @Headers("content-type: application/json", "encrypted:true")
    @POST("product/api/user/updateAccount")
    fun updateAccount(
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
        @Body updateAccountInfo: UpdateAccountInfo,
    ): Call<CheckParamsResult>

    @Headers("content-type: application/json", "encrypted:true")
    @POST("product/api/user/updateEmail")
    fun updateEmail(
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
        @Body updateEmailInfo: UpdateEmailInfo,
    ): Call<CheckParamsResult>

    /**
     * There are two updatePassword overloads. This one takes token first and a PasswordInfo body
     * for api/user/updateUserPwd. The next takes globalParams first and an UpdatePasswordInfo body
     * for the product/ path. Both first parameters are String, so the body type decides which
     * overload a call binds to.
     */
    @Headers("content-type: application/json", "encrypted:true")
    @POST("api/user/updateUserPwd")
    fun updatePassword(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Body passwordInfo: PasswordInfo,
    ): Call<PasswordInfoResponse>

    @Headers("content-type: application/json", "encrypted:true")
    @POST("product/api/user/updateUserPwd")
    fun updatePassword(
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
        @Body updatePasswordInfo: UpdatePasswordInfo,
    ): Call<CheckParamsResult>

    @Headers("content-type: application/json", "encrypted:true")
    @POST("api/user/updateUserInfo")
    fun updateUserInfo(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Body userInfoRequest: UserInfoRequest,
    ): Call<UserInfoResponse>

    /**
     * DeviceInfo goes here as a Gson JSON body, whereas getServerList sends a DeviceInfo as a
     * header string.
     */
    @Headers("content-type: application/json", "encrypted:true")
    @POST("api/device/reportInfo")
    fun uploadDeviceInfo(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Body deviceInfo: DeviceInfo,
    ): Call<DeviceInfoResponse>

    /**
     * No content-type is declared, so the request takes the media type of the RequestBody passed
     * in.
     */
    @Headers("encrypted:true")
    @POST("api/common/upload")
    fun uploadFile(
        @Header("token") token: String,
        @Header("globalParams") globalParams: String,
        @Body body: RequestBody,
    ): Call<UserHeadResponse>

    /**
     * The email-code and feedback calls send globalParams and a JSON body but no token header.
     */
    @Headers("content-type: application/json", "encrypted:true")
    @POST("apiLogin/sendEmailCode")
    fun userEmailCheck(
        @Header("globalParams") globalParams: String,
        @Body emailCheckInfo: EmailCheckInfo,
    ): Call<EmailCheckResult>

    @Headers("content-type: application/json", "encrypted:true")
    @POST("api/user/saveFeedback")
    fun userFeedback(
        @Header("globalParams") globalParams: String,
        @Body userFeedback: UserFeedback,
    ): Call<FeedbackResult>

    /** The password goes in a header, like the token, so it stays out of the URL and its logs. */
    @GET("api/user/logOutAccount")
    @Headers("content-type: application/json", "encrypted:true")
    fun userLogout(
        @Header("globalParams") globalParams: String,
        @Header("token") token: String,
        @Query("reason") reason: String,
        @Header("password") password: String,
    ): Call<LogoutResult>

    /**
     * The token goes in the query string, and isForce is an Int; for example, 0 becomes isForce=0.
     */
    @GET("product/apiLogin/api/chinaMobileLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun userMobileThirdLogin(
        @Header("globalParams") globalParams: String,
        @Query("token") token: String,
        @Query("isForce") isForce: Int,
    ): Call<GenAuthResult>

    /**
     * Takes no token header; the credentials travel in the SignInInfo JSON body.
     */
    @Headers("content-type: application/json", "encrypted:true")
    @POST("apiLogin/login")
    fun userSignIn(@Header("globalParams") globalParams: String, @Body signInInfo: SignInInfo): Call<SignInResult>

    /**
     * Sign-out sends the token as a header and has no body.
     */
    @GET("apiLogin/loginOut")
    @Headers("content-type: application/json", "encrypted:true")
    fun userSignOut(@Header("globalParams") globalParams: String, @Header("token") token: String): Call<SignOutResult>

    @Headers("content-type: application/json", "encrypted:true")
    @POST("apiLogin/register")
    fun userSignUp(@Header("globalParams") globalParams: String, @Body signUpInfo: SignUpInfo): Call<SignUpResult>

    /**
     * This overload calls qqQuickLogin and sends the openId argument under the thirdUserId query
     * name.
     */
    @GET("apiThirdLogin/qqQuickLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun userThirdLogin(
        @Header("globalParams") globalParams: String,
        @Query("thirdUserId") openId: String,
        @Query("isForce") isForce: Int,
    ): Call<ThirdSignInResult>

    /**
     * The two thirdQuickLogin overloads differ in arity: this one takes code, thirdType and
     * isForce, and the next adds thirdUserId and isMerge. In the longer one thirdUserId is
     * nullable, and Retrofit omits a null query value, so passing null sends no thirdUserId.
     */
    @GET("apiThirdLogin/thirdQuickLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun userThirdLogin(
        @Header("globalParams") globalParams: String,
        @Query("code") code: String,
        @Query("thirdType") thirdType: String,
        @Query("isForce") isForce: Int,
    ): Call<ThirdSignInResult>

    // 其他类型的合并登录
    @GET("apiThirdLogin/thirdQuickLogin")
    @Headers("content-type: application/json", "encrypted:true")
    fun userThirdLogin(
        @Header("globalParams") globalParams: String,
        @Query("code") code: String,
        @Query("thirdUserId") thirdUserId: String?,
        @Query("thirdType") thirdType: String,
        @Query("isMerge") isMerge: Int,
        @Query("isForce") isForce: Int,
    ): Call<ThirdSignInResult>
}
