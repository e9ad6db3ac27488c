/*
 * Holds shared constants for sizes, scales, alpha levels and request codes, along with mutable
 * top-level screen metrics that every reader in the package sees as one shared value.
 */
package jp.co.fenrovex.vendor_extra

const val STATUS_BAR_HEIGHT_IN_DP = 25

const val FB_STAMP_SCREEN_ID = "D018"

/**
 * These metrics start at zero, so any code that reads them before they are assigned gets 0.
 */
var statusBarHeight: Int = 0

var screenWidth: Int = 0

var screenHeight: Int = 0

var screenDensity: Float = 0f

const val KEY_TRIMMING_LAYER = "KEY_TRIMMING_LAYER"

const val BUTTON_SIZE_DP = 38

const val SELF_SIZE_DP = 100

const val SCALE_SIZE_DEFAULT = 0.4f

const val SCALE_DOWN_SIZE_FOR_STICKER_IMAGE = 0.8f

const val ALPHA_ACTIVE = 1f

const val ALPHA_INACTIVE = 0.4f

const val DS_REQ_CODE_IMPORT_CSV = 0

const val DS_REQ_CODE_WRITE_CSV = 1

const val DS_REQ_CODE_WRITE_CSV_SELECT = 2

const val DS_REQ_CODE_ADD_TEXT = 101

const val DS_REQ_CODE_EDIT_TEXT = 102

const val DS_REQ_CODE_SELECT_PHOTO = 103

const val DS_REQ_CODE_OPEN_CAMERA = 104

const val DS_REQ_CODE_TRIMMING_IMAGE = 105

const val DS_REQ_CODE_SELECT_PHOTO_NEW_STICKER = 106

const val DS_REQ_CODE_OPEN_CAMERA_NEW_STICKER = 107

const val CAMERA_PERMISSION_CODE = 1010
