/*
 * Stores the signed-in user's token, profile fields and QQ/WeChat bind ids through SPExtend, one
 * fixed key each, and reads them back with a fallback when a key is missing. A login result writes
 * the token and the whole profile. A profile result writes the profile only, so the existing token
 * stays. Null incoming fields are saved as "" or 0 instead of being skipped, so a later read
 * returns that saved value, not the getter's fallback. deleteUserInfo removes every key this
 * helper writes, after which each getter gives its fallback again.
 */
package com.fennoto.haima.app.helper.user

import android.text.TextUtils
import com.fennoto.haima.app.expansion.SPExtend
import com.fennoto.haima.data.bean.LoginResult
import com.fennoto.haima.data.bean.user.ExtendInfo
import com.fennoto.haima.data.bean.user.UserInfoResult

class UserInfoHelper {

    companion object {

        /**
         * Saves the token first, then each profile field with null replaced. A null accountId is
         * saved as "", so getUserId later returns "", not its "-1" fallback. The bind ids are not
         * touched here and are saved only through saveUserThreeBindInfo or the single bind
         * setters.
         */
        fun saveUserInfo(result: LoginResult) {
            saveUserToken(result.token)
            val info = result.userInfo
            saveUserId(info.accountId ?: "")
            saveUserAvatar(info.avatar ?: "")
            saveUserLevel(info.level ?: "")
            saveUserNick(info.nickname ?: "")
            saveUserName(info.realname ?: "")
            saveUserGender(info.gender ?: 0)
            saveUserBirth(info.birth ?: "")
            saveUserProvince(info.province ?: "")
            saveUserCity(info.city ?: "")
            saveUserSign(info.sightml ?: "")
            saveUserPhone(info.phone ?: "")
            saveUserPartnerType(info.memberType ?: 0)
        }

        /**
         * Saves the same profile keys, with the same null replacements, as the login overload but
         * leaves USER_TOKEN alone, so a profile refresh keeps the current session token.
         */
        fun saveUserInfo(result: UserInfoResult) {
            saveUserId(result.accountId ?: "")
            saveUserAvatar(result.avatar ?: "")
            saveUserLevel(result.level ?: "")
            saveUserNick(result.nickname ?: "")
            saveUserName(result.realname ?: "")
            saveUserGender(result.gender ?: 0)
            saveUserBirth(result.birth ?: "")
            saveUserProvince(result.province ?: "")
            saveUserCity(result.city ?: "")
            saveUserSign(result.sightml ?: "")
            saveUserPhone(result.phone ?: "")
            saveUserPartnerType(result.memberType ?: 0)
        }

        /**
         * Deletes the token, all twelve profile keys and both bind ids, which are all the keys
         * written anywhere in this helper.
         */
        fun deleteUserInfo() {

            //  删除用户登录 Token
            deleteUserToken()

            //  删除个人基本信息
            //  用户 ID
            SPExtend.delete(USER_ID)
            //  用户头像
            SPExtend.delete(USER_AVATAR)
            //  用户等级
            SPExtend.delete(USER_LEVEL)
            //  用户昵称
            SPExtend.delete(USER_NICK)
            //  用户姓名
            SPExtend.delete(USER_NAME)
            //  用户性别
            SPExtend.delete(USER_GENDER)
            //  用户生日
            SPExtend.delete(USER_BIRTH)
            //  用户所在省份
            SPExtend.delete(USER_PROVINCE)
            //  用户所在城市
            SPExtend.delete(USER_CITY)
            //  用户个性签名
            SPExtend.delete(USER_SIGN)
            //  用户手机号
            SPExtend.delete(USER_PHONE)
            //  用户加盟商类型
            SPExtend.delete(USER_PARTNER_TYPE)

            //  用户绑定的 QQ 登录 OpenId
            deleteUserBindQQ()
            //  用户绑定的微信登录 OpenId
            deleteUserBindWX()
        }

        //  保存用户登录 Token
        private const val USER_TOKEN = "USER_TOKEN"

        /**
         * A missing key gives "". If a value of another type were saved under this key, the
         * String? cast would throw instead of falling back.
         */
        fun getUserToken() = SPExtend.get(USER_TOKEN) as String? ?: ""

        private fun saveUserToken(token: String) = SPExtend.save(USER_TOKEN, token)

        fun deleteUserToken() = SPExtend.delete(USER_TOKEN)

        //  保存个人基本信息
        //  ------------------------------------------------------------------------------------------------------
        //  用户 ID
        private const val USER_ID = "USER_ID"

        /**
         * "-1" comes back only when the key is absent. A login or profile result with a null id
         * saves "" instead.
         */
        fun getUserId() = SPExtend.get(USER_ID) as String? ?: "-1"

        private fun saveUserId(id: String) = SPExtend.save(USER_ID, id)

        //  用户头像
        private const val USER_AVATAR = "USER_AVATAR"

        fun getUserAvatar() = SPExtend.get(USER_AVATAR) as String? ?: ""

        fun saveUserAvatar(avatar: String) = SPExtend.save(USER_AVATAR, avatar)

        //  用户等级
        private const val USER_LEVEL = "USER_LEVEL"

        fun getUserLevel() = SPExtend.get(USER_LEVEL) as String? ?: ""

        fun saveUserLevel(avatar: String) = SPExtend.save(USER_LEVEL, avatar)

        //  用户昵称
        private const val USER_NICK = "USER_NICK"

        fun getUserNick() = SPExtend.get(USER_NICK) as String? ?: ""

        fun saveUserNick(nick: String) = SPExtend.save(USER_NICK, nick)

        //  用户姓名
        private const val USER_NAME = "USER_NAME"

        fun getUserName() = SPExtend.get(USER_NAME) as String? ?: ""

        fun saveUserName(name: String) = SPExtend.save(USER_NAME, name)

        //  用户性别
        private const val USER_GENDER = "USER_GENDER"

        /**
         * Absent gives -1, but the save paths write 0 for a null gender. So "never saved" and
         * "saved without a gender" read back differently.
         */
        fun getUserGender() = SPExtend.get(USER_GENDER) as Int? ?: -1

        fun saveUserGender(gender: Int) = SPExtend.save(USER_GENDER, gender)

        //  用户生日
        private const val USER_BIRTH = "USER_BIRTH"

        fun getUserBirth() = SPExtend.get(USER_BIRTH) as String? ?: ""

        fun saveUserBirth(birth: String) = SPExtend.save(USER_BIRTH, birth)

        //  用户所在省份
        private const val USER_PROVINCE = "USER_PROVINCE"

        fun getUserProvince() = SPExtend.get(USER_PROVINCE) as String? ?: ""

        fun saveUserProvince(province: String) = SPExtend.save(USER_PROVINCE, province)

        //  用户所在城市
        private const val USER_CITY = "USER_CITY"

        fun getUserCity() = SPExtend.get(USER_CITY) as String? ?: ""

        fun saveUserCity(city: String) = SPExtend.save(USER_CITY, city)

        //  用户个性签名
        private const val USER_SIGN = "USER_SIGN"

        fun getUserSign() = SPExtend.get(USER_SIGN) as String? ?: ""

        fun saveUserSign(sign: String) = SPExtend.save(USER_SIGN, sign)

        //  用户手机号码
        private const val USER_PHONE = "USER_PHONE"

        fun getUserPhone() = SPExtend.get(USER_PHONE) as String? ?: ""

        fun saveUserPhone(phone: String) = SPExtend.save(USER_PHONE, phone)

        /**
         * Keeps the first three and last four characters and masks the middle four. For example,
         * "13812345678" becomes "138****5678". Any other length, including an empty or missing
         * phone, returns "".
         */
        fun getUserHideCenter4Phone(): String {
            val phone = getUserPhone()
            return if (phone.length == 11) {
                "${phone.substring(0, 3)}****${phone.substring(7, 11)}"
            } else ""
        }

        //  用户加盟商类型
        private const val USER_PARTNER_TYPE = "USER_PARTNER_TYPE"

        /**
         * The fallback is 0, the same value the save paths write for a null memberType, so a
         * missing key and a null type can't be told apart.
         */
        fun getUserPartnerType() = SPExtend.get(USER_PARTNER_TYPE) as Int? ?: 0

        fun saveUserPartnerType(type: Int) = SPExtend.save(USER_PARTNER_TYPE, type)

        //  其他  ---------------------------------------------------------------------------------------------------------------------------------------------------------
        fun saveUserThreeBindInfo(info: ExtendInfo){
            // Both ids are overwritten together, so an ExtendInfo with only one binding still
            // replaces the other stored id.
            saveUserBindQQ(info.qqOpenid)
            saveUserBindWX(info.wxOpenid)
        }

        private const val USER_BIND_QQ = "USER_BIND_QQ"

        //  用户绑定的 QQ 登录 OpenId
        fun saveUserBindQQ(openId: String) = SPExtend.save(USER_BIND_QQ, openId)

        fun getUserBindQQOpenId() = SPExtend.get(USER_BIND_QQ) as String? ?: ""

        /**
         * True only for a non-empty saved id. Deleting the key or saving "" both make it false.
         */
        fun isBindQQ() = !TextUtils.isEmpty(getUserBindQQOpenId())

        fun deleteUserBindQQ() = SPExtend.delete(USER_BIND_QQ)

        private const val USER_BIND_WX = "USER_BIND_WX"

        //  用户绑定的微信登录 OpenId
        fun saveUserBindWX(openId: String) = SPExtend.save(USER_BIND_WX, openId)

        fun getUserBindWXOpenId() = SPExtend.get(USER_BIND_WX) as String? ?: ""

        fun isBindWX() = !TextUtils.isEmpty(getUserBindWXOpenId())

        fun deleteUserBindWX() = SPExtend.delete(USER_BIND_WX)

        //  属性形式，读上面的 getUserX()
        val userToken @JvmName("userToken") get() = getUserToken()
        val userId @JvmName("userId") get() = getUserId()
        val userPhone @JvmName("userPhone") get() = getUserPhone()
        val userName @JvmName("userName") get() = getUserName()
        val userLevel @JvmName("userLevel") get() = getUserLevel()
        /**
         * Returns an Int with the same -1 fallback as getUserGender. The other properties return
         * Strings.
         */
        val userGender @JvmName("userGender") get() = getUserGender()
        val userBirth @JvmName("userBirth") get() = getUserBirth()
    }
}
