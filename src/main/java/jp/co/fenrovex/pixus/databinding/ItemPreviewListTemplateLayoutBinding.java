/*
 * Gives typed access to the views of the item_preview_list_template_layout layout: a
 * ConstraintLayout root, the ImageView img_preview_invis and the ListTemplateView list_tmp. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each child by id and
 * throws on the first one not found, so any instance that exists has every field set. Callers then
 * read the child views through the public final fields and the root through getRoot.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.category.template.ListTemplateView;

/**
 * テンプレート一覧プレビュー用ViewBinding
 */
public final class ItemPreviewListTemplateLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgPreviewInvis;
    @NonNull
    public final ListTemplateView listTmp;

    /**
     * Private, so instances come only from bind, and only after every argument has been found
     * non-null.
     */
    private ItemPreviewListTemplateLayoutBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView imgPreviewInvis,
                                                 @NonNull ListTemplateView listTmp) {
        this.rootView = rootView;
        this.imgPreviewInvis = imgPreviewInvis;
        this.listTmp = listTmp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPreviewListTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPreviewListTemplateLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets parent supply layout params without adding the view. When
        // attachToParent is true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_preview_list_template_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPreviewListTemplateLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first missing
        // view's id for the message below.
        missingId: {
            id = jp.co.fenrovex_mj.pixushagaki.R.id.img_preview_invis;
            ImageView imgPreviewInvis = rootView.findViewById(id);
            if (imgPreviewInvis == null) {
                break missingId;
            }

            id = R.id.list_tmp;
            ListTemplateView listTmp = rootView.findViewById(id);
            if (listTmp == null) {
                break missingId;
            }

            return new ItemPreviewListTemplateLayoutBinding((ConstraintLayout) rootView,
                    imgPreviewInvis, listTmp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
