/*
 * Fixed palette of twenty colors, each carrying its color in value as a "#RRGGBB" hex string.
 */
package jp.co.fenrovex.pixus.domain.model.design

/**
 * Unlike Direction and LayerType, this enum offers no lookup from a value back to its constant.
 */
enum class ColorPattern constructor(
    val value: String
){
    COLOR_1("#221715"),
    COLOR_2("#003254"),
    COLOR_3("#497562"),
    COLOR_4("#C58413"),
    COLOR_5("#D0121B"),
    COLOR_6("#4A4D4F"),
    COLOR_7("#0079A2"),
    COLOR_8("#6D7B30"),
    COLOR_9("#F19D00"),
    COLOR_10("#E6003E"),

    COLOR_11("#8B9094"),
    COLOR_12("#0099C2"),
    COLOR_13("#6C9D52"),
    COLOR_14("#E7BC4D"),
    COLOR_15("#E35076"),
    COLOR_16("#FFFEF7"),
    COLOR_17("#70C6CE"),
    COLOR_18("#44AD3C"),
    COLOR_19("#F0E528"),
    COLOR_20("#F9CED5"),
    ;
}
