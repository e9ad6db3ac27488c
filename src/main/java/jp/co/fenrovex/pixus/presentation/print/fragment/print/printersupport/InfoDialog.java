/*
 * Shows a list of Param rows in a dialog that can be cancelled. The constructor keeps the list.
 * onCreate makes the window full width, sets the dialog_params layout, attaches a ParamAdapter to
 * its RecyclerView, and wires the close button to dismiss.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print.printersupport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.fenrovex.pixus.R;

public class InfoDialog extends Dialog {

    /**
     * Holds the caller's list itself, so changes made to it before onCreate run appear in the
     * dialog.
     */
    ArrayList<Param> allParams ;
    public InfoDialog(Context context, ArrayList<Param> arrayList) {
        super(context);
        this.allParams = arrayList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width with a height that fits the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.dialog_params);
        // Tapping outside the dialog or pressing back closes it as well as the close button.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ParamAdapter paramAdapter = new ParamAdapter(getContext(),allParams);
        RecyclerView recyclerView =this.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.rcv);
        recyclerView.setAdapter(paramAdapter);

        this.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }
}
