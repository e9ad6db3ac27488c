/*
 * Binds a fixed list of banners into a RecyclerView as images that open their link on tap.
 * onBindViewHolder builds each image URL by appending image_url to the serverHost result for the
 * banner path. Glide then loads it with auth as request headers and caches it on disk.
 */
package jp.co.fenrovex.pixus.presentation.home.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.remote.serverHost
import jp.co.fenrovex.pixus.domain.model.BannerModel
import jp.co.fenrovex.util.auth

class BannerAdapter(private val images: List<BannerModel>, val context : Context) : RecyclerView.Adapter<BannerAdapter.BannerHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_banner, parent, false)
        return BannerHolder(v)
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val img = images[position]
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded resource on disk,
        // so rebinding a banner avoids another fetch.
        Glide.with(context).load(GlideUrl(serverHost("https://cdn.example/prod/api/banner/")+img.image_url, auth)).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img)
        // The listener is reset on every bind, replacing the one left by the holder's previous
        // item, so a recycled row opens its current banner's link.
        holder.itemView.setOnClickListener {
            // With an empty link_url the tap is still caught but does nothing.
            if (img.link_url.length > 0) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(img.link_url)
                context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int {
        return images.count()
    }

    /**
     * Looks up img_banner once per inflated row, so binding reuses the view instead of searching
     * again.
     */
    class BannerHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img : ImageView = itemView.findViewById(R.id.img_banner)
    }
}
