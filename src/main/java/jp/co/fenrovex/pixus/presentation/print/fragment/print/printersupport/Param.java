/*
 * Holds one display row: a group label and the text shown for it.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print.printersupport;

public class Param {
    public String type;
    public String value;
    public Param(String type,String value){
        this.type = type;
        this.value = value;
    }
}
