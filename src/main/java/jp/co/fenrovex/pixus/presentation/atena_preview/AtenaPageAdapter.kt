/*
 * Builds one preview page per receiver for a ViewPager, where each page is an
 * AtenaPageFragmentVer2 whose arguments carry the receiver, the sender, the template and the font.
 * The fragments are all created in init and kept in fragmentList. getItem and getCount then only
 * index into that list. The keys declared at the end of the file name the entries in each page's
 * argument Bundle.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragmentVer2

class AtenaPageAdapter(
    private val mn: FragmentManager,
    private val atenas: List<Contact>,
    private val sender: Contact?,
    private val template:AtenaTemplateType,
    private val fontType: FontType,
) : FragmentStatePagerAdapter(mn) {
    /**
     * Filled once in init and never changed afterwards, so getCount is atenas.size, or 1 when
     * atenas is empty.
     */
    private val fragmentList: MutableList<AtenaPageFragmentVer2> = ArrayList()

    /**
     * Exposes the same page instances the pager shows, so callers can reach each created page.
     */
    val fragments: List<AtenaPageFragmentVer2>
        get() = fragmentList

    /**
     * Returns the prebuilt instance rather than creating a new one, so position must be below
     * getCount.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    init {
        fragmentList.clear()
        // Without receivers a single page is still shown, with no addressee.
        if (atenas.isEmpty()) {
            AtenaPageFragmentVer2().apply {
                // The properties are qualified with this@AtenaPageAdapter because, inside apply,
                // the receiver is the new fragment; the label makes sure the adapter's template
                // and font are read.
                arguments = bundleOf(KEY_ATENA to null, KEY_SENDER to sender, KEY_TEMPLATE to this@AtenaPageAdapter.template, KEY_FONT to this@AtenaPageAdapter.fontType)
            }.let {
                fragmentList.add(it)
            }
        } else {
            // Pages keep the order of atenas, so page 0 shows atenas[0].
            for (atena in atenas) {
                AtenaPageFragmentVer2().apply {
                    arguments =
                        bundleOf(KEY_ATENA to atena, KEY_SENDER to sender, KEY_TEMPLATE to this@AtenaPageAdapter.template, KEY_FONT to this@AtenaPageAdapter.fontType)
                }.let {
                    fragmentList.add(it)
                }
            }
        }
    }
}

/**
 * Argument keys written into every page fragment's Bundle by init above.
 */
const val KEY_ATENA = "KEY_ATENA"
const val KEY_SENDER = "KEY_SENDER"
const val KEY_TEMPLATE = "KEY_TEMPLATE"
const val KEY_FONT = "KEY_FONT"
