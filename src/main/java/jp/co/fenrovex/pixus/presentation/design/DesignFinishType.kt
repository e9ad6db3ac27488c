/*
 * Tells the design screen what to do after a temp save: TEMP_SAVE_CLICKED shows the save dialog
 * and FINISH_TEMP_SAVE closes the editor. DesignActivity ignores the other values.
 */
package jp.co.fenrovex.pixus.presentation.design

enum class DesignFinishType {
  FINISH_TEMP_SAVE,
  TEMP_SAVE_CLICKED,
  FINISH_DESIGN_DONE,
  FINISH_NOT_SAVE,
  NONE
}
