/*
 * Turns notification models into rows with title, time and an icon, and gives each row a click
 * listener built with this adapter and its model. onBindViewHolder fills a recycled binding and
 * plays a fade-and-slide entrance once per position, tracked in lastAnimatedPosition; item IDs
 * come from title and time under stable-ID mode.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ItemClickCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.zalrofen.liveapp.R
import com.zalrofen.liveapp.data.model.NotificationModel
import com.zalrofen.liveapp.databinding.ListItemNotificationBinding
import com.zalrofen.liveapp.ui.activity.ActivityClickListener
import config.AppConstants

class NotificationAdapter(
    val notifications: ArrayList<NotificationModel>,
    val listener: ItemClickCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A value of -1 means nothing has animated yet, so position 0 animates on its first bind.
     */
    private var lastAnimatedPosition = -1

    init {
        // Set in init because RecyclerView refuses to change this flag once the adapter has
        // registered observers.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as NotificationViewHolder) {
            val model = notifications[position]
            with(binding) {
                tvTitle.text = model.title
                tvTime.text = model.createdAt
                // Holders are recycled, so each branch resets the tint, color filter, padding and
                // background that the other branch may have left.
                if (!model.image.isNullOrEmpty()) {
                    ivIcon.clearColorFilter()
                    ImageViewCompat.setImageTintList(ivIcon, null)
                    ivIcon.setPadding(0, 0, 0, 0)
                    // In the Glide request below, an image of " /icons/a.png " is trimmed and
                    // loses its leading slash, so BASE_URL followed by admin/icons/a.png is loaded
                    // and circle-cropped.
                    ivIcon.setBackgroundResource(R.drawable.bg_circle_placeholder)
                    // Paths without an http(s) scheme are resolved under "admin/" of the base URL
                    Glide.with(root)
                        .load((model.image?.trim() ?: "").let { if (it.startsWith("http://") || it.startsWith("https://")) it else "${AppConstants.BASE_URL}admin/${it.trimStart('/')}" })
                        .apply(RequestOptions().centerCrop().dontAnimate().transform(CircleCrop()))
                        .into(ivIcon)
                } else {
                    ivIcon.clearColorFilter()
                    ImageViewCompat.setImageTintList(ivIcon, null)
                    ivIcon.setPadding(10, 10, 10, 10)
                    ivIcon.setBackgroundResource(R.drawable.bg_circle_soft)
                    ivIcon.setImageResource(R.drawable.ic_item_notification)
                }
                root.alpha = 0.95f
                root.setOnClickListener(ActivityClickListener(3, this@NotificationAdapter, model))
            }

            // Once rows 0 to 7 have animated, binding row 8 animates and raises the mark to 8,
            // while rebinding row 3 on scroll-back does not.
            if (bindingAdapterPosition > lastAnimatedPosition) {
                itemView.alpha = 0f
                itemView.translationY = 20f
                itemView.animate().alpha(1f).translationY(0f).setDuration(250).start()
                lastAnimatedPosition = bindingAdapterPosition
            }
        }
    }

    override fun getItemCount(): Int = notifications.size
    /**
     * Two notifications with equal title and time get the same ID.
     */
    override fun getItemId(position: Int): Long = "${notifications[position].title}:${notifications[position].createdAt}".hashCode().toLong()
}
