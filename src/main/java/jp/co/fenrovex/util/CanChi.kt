package jp.co.fenrovex.util

// 十干 and 十二支; the year 4 (and so 1984, 2044…) is 甲子, the first of the sixty.
private const val HEAVENLY_STEMS = "甲乙丙丁戊己庚辛壬癸"
private const val EARTHLY_BRANCHES = "子丑寅卯辰巳午未申酉戌亥"

/**
 * 干支 of a year of the Western calendar, e.g. 2024 gives "甲辰" and 2025 gives "乙巳".
 */
fun getCanChi(year: Int): String {
    val stem = HEAVENLY_STEMS[(year - 4).mod(HEAVENLY_STEMS.length)]
    val branch = EARTHLY_BRANCHES[(year - 4).mod(EARTHLY_BRANCHES.length)]
    return "$stem$branch"
}
