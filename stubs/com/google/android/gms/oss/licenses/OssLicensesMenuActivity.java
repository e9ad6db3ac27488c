// Stand-in for the open-source licences screen of Play services (com.google.android.gms.oss.licenses.
// OssLicensesMenuActivity), built in code: its title (setActivityTitle) over the list of the libraries the app is
// built with and their licences.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {
    private static final String APACHE_2 = "Apache License 2.0";
    private static final String[][] LIBRARIES = {
            {"AndroidX (AppCompat, Core, Fragment, Lifecycle, Navigation, RecyclerView, ViewPager2, ConstraintLayout, CardView)", APACHE_2},
            {"Material Components for Android", APACHE_2},
            {"Dagger", APACHE_2},
            {"Gson", APACHE_2},
            {"OkHttp / Okio", APACHE_2},
            {"Retrofit", APACHE_2},
            {"RxJava / RxAndroid", APACHE_2},
            {"Glide", "BSD, part MIT and Apache License 2.0"},
            {"Timber", APACHE_2},
            {"ZoomLayout", APACHE_2},
            {"AndroidViewAnimations / Easing", "MIT License"},
            {"kotlin-csv", APACHE_2},
            {"Kotlin Standard Library / kotlinx.coroutines", APACHE_2},
    };

    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) {
            setTitle(activityTitle);
        }
        String[] rows = new String[LIBRARIES.length];
        for (int i = 0; i < LIBRARIES.length; i++) {
            rows[i] = LIBRARIES[i][0] + "\n" + LIBRARIES[i][1];
        }
        ListView list = new ListView(this);
        TextView header = new TextView(this);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        header.setPadding(padding, padding, padding, padding);
        header.setTextSize(20f);
        header.setText(getTitle());
        list.addHeaderView(header, null, false);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }
}
