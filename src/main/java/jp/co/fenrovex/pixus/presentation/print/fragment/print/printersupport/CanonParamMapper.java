/*
 * Turns the integer option codes of the Canon print SDK into readable labels for display.
 * getConfigurationSupported takes a configuration kind and the codes a printer reports. It keeps
 * only the codes present in that kind's table and returns Param rows labelled "code - NAME",
 * sorted and tagged with the configuration's string form. getParamName looks up the name for a
 * single code. Each call rebuilds its table, so no state is shared between calls.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print.printersupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import jp.co.fenrovex.android.print.ij.sdk.CanonPrintJob;

public class CanonParamMapper
{

    /**
     * Paper size table for codes 1 to 32.
     */
    private static HashMap<Integer, String> getPaperSizeList() {
        HashMap<Integer, String> paperSizeList = new HashMap<>();
        paperSizeList.put(1, "PAPERSIZE_LETTER");
        paperSizeList.put(2, "PAPERSIZE_A5");
        paperSizeList.put(3, "PAPERSIZE_A4");
        paperSizeList.put(4, "PAPERSIZE_A3");
        paperSizeList.put(5, "PAPERSIZE_A3PLUS");
        paperSizeList.put(6, "PAPERSIZE_B5");
        paperSizeList.put(7, "PAPERSIZE_B4");
        paperSizeList.put(8, "PAPERSIZE_4X6");
        paperSizeList.put(9, "PAPERSIZE_5X7");
        paperSizeList.put(10, "PAPERSIZE_8X10");
        paperSizeList.put(11, "PAPERSIZE_10X12");
        paperSizeList.put(12, "PAPERSIZE_14X17");
        paperSizeList.put(13, "PAPERSIZE_L");
        paperSizeList.put(14, "PAPERSIZE_2L" );
        paperSizeList.put(15, "PAPERSIZE_Hagaki" );
        paperSizeList.put(16, "PAPERSIZE_CreditCard" );
        paperSizeList.put(17, "PAPERSIZE_Card");
        paperSizeList.put(18, "PAPERSIZE_Wide" );
        paperSizeList.put(19, "PAPERSIZE_Legal" );
        paperSizeList.put(20, "PAPERSIZE_Executive" );
        paperSizeList.put(21, "PAPERSIZE_A6" );
        paperSizeList.put(22, "PAPERSIZE_Oficio" );
        paperSizeList.put(23, "PAPERSIZE_B_Oficio" );
        paperSizeList.put(24, "PAPERSIZE_M_Oficio" );
        paperSizeList.put(25, "PAPERSIZE_Foolscap" );
        paperSizeList.put(26, "PAPERSIZE_Legal_India" );
        paperSizeList.put(27, "PAPERSIZE_Square127");
        paperSizeList.put(28, "PAPERSIZE_7X10" );
        paperSizeList.put(29, "PAPERSIZE_LEDGER" );
        paperSizeList.put(30, "PAPERSIZE_SQUARE_89" );
        paperSizeList.put(31, "PAPERSIZE_SQUARE_4" );
        paperSizeList.put(32, "PAPERSIZE_SQUARE_12" );
        return paperSizeList;
    }

    /**
     * Media type table for codes 1 to 19.
     */
    private static HashMap<Integer, String> getMediaType() {
        HashMap<Integer, String> mediaType = new HashMap<>();
        mediaType.put( 1,"MEDIATYPE_Plain" );
        mediaType.put( 2,"MEDIATYPE_PhotoPaperPlusGlossyII" );
        mediaType.put( 3,"MEDIATYPE_PhotoPaperProII" );
        mediaType.put( 4,"MEDIATYPE_PhotoPaperProPlatinumN" );
        mediaType.put( 5,"MEDIATYPE_PhotoPaperProPlatinum" );
        mediaType.put( 6,"MEDIATYPE_PhotoPaperPro" );
        mediaType.put( 7,"MEDIATYPE_PhotoPaperPlusGlossy" );
        mediaType.put( 8,"MEDIATYPE_PhotoPaperPlusSemigloss" );
        mediaType.put( 9,"MEDIATYPE_GlossyPhotoPaper" );
        mediaType.put(10, "MEDIATYPE_ MattePhotoPaper");
        mediaType.put(11, "MEDIATYPE_PhotoPaper" );
        mediaType.put(12, "MEDIATYPE_InkjetHagaki" );
        mediaType.put(13, "MEDIATYPE_Hagaki" );
        mediaType.put(14, "MEDIATYPE_HighResolutionPaper");
        mediaType.put(15, "MEDIATYPE_PhotoPaperProLuster" );
        mediaType.put(16, "MEDIATYPE_OtherPhotoPaper");
        mediaType.put(17, "MEDIATYPE_LabelPaper" );
        mediaType.put(18, "MEDIATYPE_GreetingCards" );
        mediaType.put(19, "MEDIATYPE_CardStock" );
        return mediaType;
    }
    /**
     * Border table: 1 means bordered, 2 means borderless.
     */
    private static HashMap<Integer, String> getBorder() {
        HashMap<Integer, String> border = new HashMap<>();
        border.put(1, "BORDERTYPE_Bordered");
        border.put(2, "BORDERTYPE_Borderless");
        return border;
    }
    /**
     * Colour mode table for codes 1 to 4.
     */
    private static HashMap<Integer, String> getColorMode() {
        HashMap<Integer, String> colorMode = new HashMap<>();
        colorMode.put(1, "COLORMODE_Color");
        colorMode.put(2, "COLORMODE_Monochrome");
        colorMode.put(3, "COLORMODE_MonochromeWarm");
        colorMode.put(4, "COLORMODE_MonochromeCold");
        return colorMode;
    }
    /**
     * Duplex table with keys 1, 3 and 4 only, so a reported code of 2 is dropped from lists and
     * named "UnKnown".
     */
    private static HashMap<Integer, String> getDUPLEXMODE() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "DUPLEXMODE_Simplex");
        map.put(3, "DUPLEXMODE_DuplexLongEdge");
        map.put(4, "DUPLEXMODE_DuplexShortEdge");
        return map;
    }
    /**
     * Orientation table for codes 1 to 3.
     */
    private static HashMap<Integer, String> getPAPERORIENTATION() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "PAPERORIENTATION_PORTRAIT");
        map.put(2, "PAPERORIENTATION_LANDSCAPE");
        map.put(3, "PAPERORIENTATION_AUTOMATIC");
        return map;
    }
    /**
     * Scaling table for codes 1 and 2.
     */
    private static HashMap<Integer, String> getSCALLING() {
        HashMap<Integer, String> map = new HashMap<>();
        map.put(1, "SCALING_NONE");
        map.put(2, "SCALING_FIT");
        return map;
    }

    /**
     * Example: for Duplex with values [1, 2, 4], code 2 is not in the table, so the result holds
     * "1 - DUPLEXMODE_Simplex" and "4 - DUPLEXMODE_DuplexShortEdge". Rows come from the table, so
     * a code repeated in values still gives one row. Codes with no table entry are skipped without
     * error.
     */
    public static ArrayList<Param> getConfigurationSupported(CanonPrintJob.Configuration config, ArrayList<Integer> values){

        // The empty default means Copies, and any configuration the switch does not list, ends
        // with an empty list. A null config throws at the switch.
        HashMap<Integer, String> source = new HashMap<>();
        switch (config) {
            case MediaType:
                source = getMediaType();
                break;
            case Borderless:
                source = getBorder();
                break;
            case PaperSize:
                source = getPaperSizeList();
                break;
            case ColorMode:
                source = getColorMode();
                break;
            case Duplex:
                source = getDUPLEXMODE();
                break;
            case Copies:
                source = new HashMap<>();
                break;
        }
        // Table keys are unique, so toMap never meets duplicate keys here.
        Map<Integer, String> supportedMap = source.entrySet().stream()
                .filter(item -> values.contains(item.getKey()))
                .collect(Collectors.toMap(item -> item.getKey(), item -> item.getValue()));

        return getParamShow( config + "",(HashMap<Integer, String> )supportedMap);

    }

    /**
     * Builds one Param per map entry, with type as the group label and the text "key - name" as
     * the value.
     */
    private static ArrayList<Param> getParamShow(String type,HashMap<Integer, String> hashMap){
        ArrayList<Param> list = new ArrayList<>();
        hashMap.forEach((k,v)->{
            list.add(new Param(type,k + " - "+v));
        });

        // HashMap order is arbitrary, so sorting gives a fixed order. The sort compares text, not
        // numbers: "10 - ..." comes before "2 - ..." because '1' is less than '2'.
        Collections.sort(list, (lhs, rhs) -> {
            return lhs.value.compareToIgnoreCase(rhs.value);
        });

        return list ;
    }

    /**
     * Uses the same table choice as getConfigurationSupported, so a code named here matches its
     * label in the lists.
     */
    public static String getParamName( CanonPrintJob.Configuration config,int key){

        HashMap<Integer, String> source = new HashMap<>();

        switch (config){
            case MediaType:
                source = getMediaType();
                break;
            case Borderless:
                source = getBorder();
                break;
            case PaperSize:
                source = getPaperSizeList();
                break;
            case ColorMode:
                source = getColorMode();
                break;
            case Duplex:
                source = getDUPLEXMODE() ;
                break;
            case Copies:
                source = new HashMap<>();
                break;
        }

        // Any key missing from the table, including every key for Copies and duplex code 2, gives
        // the text "UnKnown" instead of null.
        return source.containsKey(key)? source.get(key) : "UnKnown";

    }

}
