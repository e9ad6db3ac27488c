/*
 * Keeps a static lookup table that pairs single characters with an angle and two float offsets,
 * along with a smaller punctuation test. Callers look a character up with getSetting, which scans
 * the table in order and yields the matching entry or null. The isPunctuationMark method uses its
 * own list, which covers only four of the characters in the table. All state is static and shared,
 * and each entry has only final public fields.
 */
package jp.co.fenrovex.pixus.presentation.design.widget;

/**
 * Package-private, so only code in the widget package can reach the table or the two lookups.
 */
class CharSetting {

    /**
     * Key that getSetting compares with String.equals, so an input must match the whole string; a
     * two-character input such as "ab" finds no entry.
     */
    public final String charcter;
    /**
     * The table only uses the angles 0, 90 and -90, and ー is the only entry with -90.
     */
    public final float angle;
    /**
     * Offsets vary by group: every Latin letter a–z and A–Z has x -0.4 and y -0.1, while each
     * small kana has x 0.1 and y -0.1.
     */
    public final float x;
    public final float y;
    public CharSetting(String charcter,float angle,float x,float y) {
        this.charcter = charcter;
        this.angle = angle;
        this.x = x;
        this.y = y;
    }

    // Rotation angle and x/y offset applied to each character in vertical text
    public static final CharSetting[] settings = {
            new CharSetting("、",0f,0.7f,-0.6f),
            new CharSetting("。",0f,0.7f,-0.6f),
            new CharSetting("，",0f,0.7f,-0.6f),
            new CharSetting("．",0f,0.7f,-0.6f),

            new CharSetting("「",90f,-1f,-0.3f),
            new CharSetting("」",90f,-0.7f,0f),
            new CharSetting("『",90f,-1f,-0.3f),
            new CharSetting("』",90f,-0.7f,0f),
            new CharSetting("（",90f,-0.8f,-0.13f),
            new CharSetting("）",90f,-0.8f,-0.13f),
            new CharSetting("【",90f,-0.8f,-0.13f),
            new CharSetting("】",90f,-0.8f,-0.13f),
            new CharSetting("［",90f,-0.8f,-0.13f),
            new CharSetting("］",90f,-0.8f,-0.13f),
            new CharSetting("〔",90f,-0.8f,-0.13f),
            new CharSetting("〕",90f,-0.8f,-0.13f),
            new CharSetting("〈",90f,-0.8f,-0.13f),
            new CharSetting("〉",90f,-0.8f,-0.13f),
            new CharSetting("《",90f,-0.8f,-0.13f),
            new CharSetting("》",90f,-0.8f,-0.13f),
            new CharSetting("＜",90f,-0.8f,-0.13f),
            new CharSetting("＞",90f,-0.8f,-0.13f),
            new CharSetting("：",90f,-0.8f,-0.1f),

            new CharSetting("；",90f,-0.8f,-0.1f),
            new CharSetting("／",90f,-0.9f,-0.1f),
            new CharSetting("｜",90f,-0.8f,-0.1f),
            new CharSetting("＝",90f,-0.8f,-0.1f),
            new CharSetting("÷",90f,-0.8f,-0.1f),

            new CharSetting("“",0f,-0.0f,0.6f),
            new CharSetting("”",0f,-0.0f,0.1f),
            new CharSetting("゛",0f,0.9f,-1f),
            new CharSetting("゜",0f,0.9f,-1f),

            new CharSetting("～",90f,-0.8f,-0.1f),
            new CharSetting("〜",90f,-0.8f,-0.1f),
            new CharSetting("─",90f,-0.8f,-0.1f),
            new CharSetting("—",90f,-0.8f,-0.1f),
            new CharSetting("―",90f,-0.8f,-0.1f),
            new CharSetting("－",90f,-0.8f,-0.1f),
            new CharSetting("―",90f,-0.8f,-0.1f),
            new CharSetting("−",90f,-0.8f,-0.1f),

            new CharSetting(".",0f,0.7f,-0.6f),
            new CharSetting(",",0f,0.7f,-0.6f),
            new CharSetting("(",90f,-0.3f,-0.15f),
            new CharSetting(")",90f,-0.3f,-0.15f),
            new CharSetting("[",90f,-0.3f,-0.13f),
            new CharSetting("]",90f,-0.3f,-0.13f),
            new CharSetting("{",90f,-0.3f,-0.13f),
            new CharSetting("}",90f,-0.3f,-0.13f),
            new CharSetting(":",90f,-0.4f,-0.1f),
            new CharSetting(";",90f,-0.4f,-0.1f),
            new CharSetting("~",90f,-0.4f,-0.1f),
            new CharSetting("|",90f,-0.4f,-0.1f),
            new CharSetting("/",90f,-0.4f,-0.1f),
            new CharSetting("…",90f,-0.8f,-0.1f),
            new CharSetting("=",90f,-0.4f,-0.1f),
            new CharSetting("-",90f,-0.4f,-0.1f),

            new CharSetting("ぁ",0f,0.1f,-0.1f),
            new CharSetting("ぃ",0f,0.1f,-0.1f),
            new CharSetting("ぅ",0f,0.1f,-0.1f),
            new CharSetting("ぇ",0f,0.1f,-0.1f),
            new CharSetting("ぉ",0f,0.1f,-0.1f),
            new CharSetting("っ",0f,0.1f,-0.1f),
            new CharSetting("ゃ",0f,0.1f,-0.1f),
            new CharSetting("ゅ",0f,0.1f,-0.1f),
            new CharSetting("ょ",0f,0.1f,-0.1f),

            new CharSetting("ァ",0f,0.1f,-0.1f),
            new CharSetting("ィ",0f,0.1f,-0.1f),
            new CharSetting("ゥ",0f,0.1f,-0.1f),
            new CharSetting("ェ",0f,0.1f,-0.1f),
            new CharSetting("ォ",0f,0.1f,-0.1f),
            new CharSetting("ッ",0f,0.1f,-0.1f),
            new CharSetting("ャ",0f,0.1f,-0.1f),
            new CharSetting("ュ",0f,0.1f,-0.1f),
            new CharSetting("ョ",0f,0.1f,-0.1f),

            new CharSetting("ー",-90f,-0.05f,0.9f),
            new CharSetting("a",90f,-0.4f,-0.1f),
            new CharSetting("b",90f,-0.4f,-0.1f),
            new CharSetting("c",90f,-0.4f,-0.1f),
            new CharSetting("d",90f,-0.4f,-0.1f),
            new CharSetting("e",90f,-0.4f,-0.1f),
            new CharSetting("f",90f,-0.4f,-0.1f),
            new CharSetting("g",90f,-0.4f,-0.1f),
            new CharSetting("h",90f,-0.4f,-0.1f),
            new CharSetting("i",90f,-0.4f,-0.1f),
            new CharSetting("j",90f,-0.4f,-0.1f),
            new CharSetting("k",90f,-0.4f,-0.1f),
            new CharSetting("l",90f,-0.4f,-0.1f),
            new CharSetting("m",90f,-0.4f,-0.1f),
            new CharSetting("n",90f,-0.4f,-0.1f),
            new CharSetting("o",90f,-0.4f,-0.1f),
            new CharSetting("p",90f,-0.4f,-0.1f),
            new CharSetting("q",90f,-0.4f,-0.1f),
            new CharSetting("r",90f,-0.4f,-0.1f),
            new CharSetting("s",90f,-0.4f,-0.1f),
            new CharSetting("t",90f,-0.4f,-0.1f),
            new CharSetting("u",90f,-0.4f,-0.1f),
            new CharSetting("v",90f,-0.4f,-0.1f),
            new CharSetting("w",90f,-0.4f,-0.1f),
            new CharSetting("x",90f,-0.4f,-0.1f),
            new CharSetting("y",90f,-0.4f,-0.1f),
            new CharSetting("z",90f,-0.4f,-0.1f),

            new CharSetting("A",90f,-0.4f,-0.1f),
            new CharSetting("B",90f,-0.4f,-0.1f),
            new CharSetting("C",90f,-0.4f,-0.1f),
            new CharSetting("D",90f,-0.4f,-0.1f),
            new CharSetting("E",90f,-0.4f,-0.1f),
            new CharSetting("F",90f,-0.4f,-0.1f),
            new CharSetting("G",90f,-0.4f,-0.1f),
            new CharSetting("H",90f,-0.4f,-0.1f),
            new CharSetting("I",90f,-0.4f,-0.1f),
            new CharSetting("J",90f,-0.4f,-0.1f),
            new CharSetting("K",90f,-0.4f,-0.1f),
            new CharSetting("L",90f,-0.4f,-0.1f),
            new CharSetting("M",90f,-0.4f,-0.1f),
            new CharSetting("N",90f,-0.4f,-0.1f),
            new CharSetting("O",90f,-0.4f,-0.1f),
            new CharSetting("P",90f,-0.4f,-0.1f),
            new CharSetting("Q",90f,-0.4f,-0.1f),
            new CharSetting("R",90f,-0.4f,-0.1f),
            new CharSetting("S",90f,-0.4f,-0.1f),
            new CharSetting("T",90f,-0.4f,-0.1f),
            new CharSetting("U",90f,-0.4f,-0.1f),
            new CharSetting("V",90f,-0.4f,-0.1f),
            new CharSetting("W",90f,-0.4f,-0.1f),
            new CharSetting("X",90f,-0.4f,-0.1f),
            new CharSetting("Y",90f,-0.4f,-0.1f),
            new CharSetting("Z",90f,-0.4f,-0.1f),

            new CharSetting("",90f,0.0f,-0.1f),
    };

    /**
     * Scans the table from the start and returns the first entry whose character equals the
     * argument, so a character listed twice resolves to its earlier entry. For example,
     * getSetting("ー") returns the entry with angle -90, x -0.05 and y 0.9. A string with no entry
     * yields null, as does a null argument or a multi-character string, so callers must check the
     * result.
     */
    public static CharSetting getSetting(String charcter) {
        for (int i = 0; i < settings.length; i++) {
            // The comparison is called on the table's key rather than on the argument, which is
            // why a null argument does not throw.
            if (settings[i].charcter.equals(charcter)) {
                return settings[i];
            }
        }
        // Reached only after the whole table has been scanned without a match, for example for
        // "あ", which has no entry (only small ぁ does).
        return null;
    }

    /**
     * Only these four marks count here. For example, ， and ． have table entries with the same
     * angle and offsets as 、 and 。, yet isPunctuationMark returns false for them.
     */
    private static final String[] PUNCTUATION_MARK = {"、","。","「","」",};
    /**
     * Exact-match test against the four-element list; null or any other string gives false.
     */
    public static boolean isPunctuationMark(String text) {
        for (String punctuation_mark : PUNCTUATION_MARK) {
            if (punctuation_mark.equals(text)) {
                return true;
            }
        }
        return false;
    }


}
