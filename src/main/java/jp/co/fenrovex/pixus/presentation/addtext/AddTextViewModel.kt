package jp.co.fenrovex.pixus.presentation.addtext

import javax.inject.Inject

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

/**
 * AddTextActivity用のViewModel。入力内容は画面側で持つので、状態は基底クラスのものだけ。
 */
class AddTextViewModel @Inject constructor() : BaseViewModel()
