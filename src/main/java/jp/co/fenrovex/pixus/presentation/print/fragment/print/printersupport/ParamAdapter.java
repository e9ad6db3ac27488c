/*
 * Shows Param rows in a RecyclerView, each with a type header and a value. A row shows its header
 * only where its type differs from the row above it. So a list with equal types next to each other
 * reads as grouped sections.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print.printersupport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import jp.co.fenrovex.pixus.R;

public class ParamAdapter extends RecyclerView.Adapter<ParamAdapter.ViewHolder> {

    // Chứa các textview bên trong layout
    // (Cái này đảm nhiệm việc ánh xạ View)
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvType ;
        public TextView tvValue ;
        public ViewHolder(View itemView) {
            super(itemView);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvValue = (TextView) itemView.findViewById(R.id.tvValue);
        }
    }

    // Chứa data list
    private ArrayList<Param> data;

    /**
     * Built once from the context given to the constructor and reused for every row.
     */
    LayoutInflater inflater;

    public ParamAdapter(Context context, ArrayList<Param> data) {
        inflater = LayoutInflater.from(context);
        this.data = data;
    }

    // tạo view holder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to the RecyclerView, while the parent still
        // supplies the layout parameters.
        View itemView = inflater.inflate(R.layout.item_view, viewGroup, false);
        return new ViewHolder(itemView);
    }

    //hiển thị nội dung cho mỗi item, tương ứng với mỗi item
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final Param data = this.data.get(i);
        viewHolder.tvType.setText(data.type);
        // Example: types [MediaType, MediaType, PaperSize] give headers visible, hidden, visible.
        if (i > 0){
            Param pre_data = this.data.get(i-1);
            if (!data.type.equals(pre_data.type)) {
                viewHolder.tvType.setVisibility(View.VISIBLE);
            }else{
                // Both branches set the visibility because holders are reused, and a recycled row
                // would otherwise keep the state of its earlier position.
                viewHolder.tvType.setVisibility(View.GONE);
            }
        }else{
            viewHolder.tvType.setVisibility(View.VISIBLE);
        }

        viewHolder.tvValue.setText(data.value);
    }

    //tổng số item cần hiển thị
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is ever bound from it.
        return data != null ? data.size() : 0;
    }
}
