/*
 * Tags a contact as Sender or Atena, each with a fixed integer value.
 */
package jp.co.fenrovex.pixus.domain.model.contact

enum class ContactType(val value: Int) {
  Sender(0),
  Atena(1)
}
