/*
 * Backs a grid of images from a list of URL strings. Row views are reused through a holder kept in
 * the view's tag, and each URL is loaded with Glide behind a placeholder. Taps are reported to one
 * listener shared by every instance of the adapter.
 */
package app.ui;

import com.talderex.realty.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.talderex.realty.widget.SquareImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    private List<String> items;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Static, so setting it through any adapter replaces the listener for all adapters.
     */
    public static OnImageClickListener listener;

    public ImageGridAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public static void setOnImageClickListener(OnImageClickListener listener) {
        ImageGridAdapter.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // A new view stores its holder in the tag, and a recycled view's holder is read back from
        // it, so the holder allocated above is replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_comment_image, parent,
                    false);
            holder.image = convertView.findViewById(R.id.image_comment);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String url = items.get(position);
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.mipmap.icon_feed);
        Glide.with(context).load(url).apply(options).into(holder.image);

        // holder is reassigned above, so a final copy is needed for the anonymous listener.
        final ViewHolder clickedHolder = holder;
        // Re-registered on every bind so a recycled view reports its current position, not the one
        // it was first created for.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so a listener set after binding still receives taps.
                if (listener != null) {
                    listener.onImageClick(items, position, clickedHolder.image);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        SquareImageView image;
    }

    public interface OnImageClickListener {
        void onImageClick(List<String> images, int position, View view);
    }
}
