/*
 * Top and bottom limits for vertical address text, in layer units.
 */
@file:JvmName("AtenaAddressTextKt")

package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

// 縦書き住所の配置範囲（上端・下端）
const val AtenaLimitTop = 24
const val AtenaLimitBottom = 120
