/*
 * Maps the raw status code strings returned by remote calls to enum constants, with fallbacks for
 * codes that are not listed.
 */
package jp.co.fenrovex.pixus.data

/**
 * リモート実行ステータスコードの定義。
 */
enum class RemoteStatusCd(val rawValue: String) {
    SUCCESS("200"),
    PARAMETER_ERROR("400"),
    AUTHENTICATION_FAILURE("401"),
    NO_ACCESS_AUTHORITY("403"),
    NOT_FOUND("404"),
    UNAUTHORIZED_METHOD("405"),
    SYSTEM_ERROR("500"),
    UNDEFINED_SUCCESS("2xx"),
    UNDEFINED_ERROR("undefined");

    /**
     * 成功系のステータスかどうかを返す。
     */
    val isSuccess: Boolean
        get() = rawValue.startsWith(
            SUCCESS_CODE_PREFIX
        )

    companion object {
        // Both isSuccess and of use this prefix, and because "2xx" also starts with it,
        // UNDEFINED_SUCCESS counts as a success.
        const val SUCCESS_CODE_PREFIX = "2"

        // An exact match is tried first. For example, "201" matches no constant but starts with
        // "2", so it becomes UNDEFINED_SUCCESS, while "302" or null stay UNDEFINED_ERROR.
        fun of(value: String?): RemoteStatusCd {
            var matched = UNDEFINED_ERROR
            for (cd in values()) {
                if (cd.rawValue == value) {
                    matched = cd
                    break
                }
            }
            if (matched == UNDEFINED_ERROR
                && value != null && value.startsWith(SUCCESS_CODE_PREFIX)
            ) {
                matched = UNDEFINED_SUCCESS
            }
            return matched
        }
    }
}
