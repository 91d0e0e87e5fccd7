/*
 * Lists service subscriptions as cards with package name, expiry date, an optional subscription
 * message and a Subscribe/Unsubscribe button. onCreateViewHolder checks five child views into a
 * CardActionBinding. onBindViewHolder fills the text, colours the date and tints the button by the
 * item's expired and recurring flags. It then wires the button to pass the whole Data item to the
 * DataCallback.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DataCallback;
import app.ui.binding.CardActionBinding;

import com.ixnorix.merolagani.R;
import com.ixnorix.merolagani.acl.MyApplication;
import com.ixnorix.merolagani.acl.mvvm.model.services_info.Data;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServicesInfoAdapter extends RecyclerView.Adapter <ServicesInfoAdapter.ServicesInfoViewHolder>{
    public final DataCallback clickListener;
    /**
     * Kept by reference; must be non-null for count and bind.
     */
    public final List<Data> items;

    public ServicesInfoAdapter(List<Data> items, DataCallback clickListener) {
        this.items = items;
        this.clickListener = clickListener;
    }

    public static final class ServicesInfoViewHolder extends RecyclerView.ViewHolder {
      @NonNull
      public final TextView expirationDateText;
      @NonNull
      public final Button actionButton;
      @NonNull
      public final TextView subscriptionMessageText;
      @NonNull
      public final TextView titleText;

      /**
       * The holder's titleText is binding.dateText and its expirationDateText is
       * binding.titleText, so bind writes the package name into dateText.
       */
      public ServicesInfoViewHolder(CardActionBinding binding) {
        super(binding.getRoot());
        titleText = binding.dateText;
        expirationDateText = binding.titleText;
        actionButton = binding.actionButton;
        subscriptionMessageText = binding.subtitleText;
      }
    }

    @NonNull
    @Override
    public ServicesInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.single_item_services_info, parent, false);
      // Look up each child view; the id of the first missing one is reported.
      int missingId = R.id.sisf_Button;
      Button actionButton = (Button) view.findViewById(R.id.sisf_Button);
      if (actionButton != null) {
        missingId = R.id.sisf_expirationDate;
        TextView expirationDateText = (TextView) view.findViewById(R.id.sisf_expirationDate);
        if (expirationDateText != null) {
          missingId = R.id.sisf_SubscriptionMessage;
          TextView subscriptionMessageText =
              (TextView) view.findViewById(R.id.sisf_SubscriptionMessage);
          if (subscriptionMessageText != null) {
            missingId = R.id.sisf_title;
            TextView titleText = (TextView) view.findViewById(R.id.sisf_title);
            if (titleText != null) {
              missingId = R.id.textView17;
              TextView labelText = (TextView) view.findViewById(R.id.textView17);
              if (labelText != null) {
                // The root must be a CardView for this cast.
                CardActionBinding binding = new CardActionBinding((CardView) view, actionButton,
                    expirationDateText, subscriptionMessageText, titleText, labelText);
                return new ServicesInfoViewHolder(binding);
              }
            }
          }
        }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull ServicesInfoViewHolder holder, int position) {
        final Data model = this.items.get(position);
        holder.titleText.setText(model.getPackageName());
        holder.expirationDateText.setText(model.getServiceExpirationDate());
        // The button must have a background drawable, or checkNotNull throws. wrap returns a
        // drawable that DrawableCompat can tint on every supported API level.
        Drawable background = holder.actionButton.getBackground();
        Intrinsics.checkNotNull(background);
        Drawable tinted = DrawableCompat.wrap(background);
        // Only exactly 1 counts as expired, which shows the message and a red date; 0 or any other
        // value hides the message with GONE and uses colorPrimary.
        int expired = model.isExpired();
        int tintColorId = R.color.colorPrimary;
        if (expired == 1) {
          holder.subscriptionMessageText.setVisibility(View.VISIBLE);
          holder.subscriptionMessageText.setText(model.getSubscriptionMessage());
          holder.expirationDateText.setTextColor(
              ContextCompat.getColor(MyApplication.application, R.color.red));
        } else {
          holder.expirationDateText.setTextColor(
              ContextCompat.getColor(MyApplication.application, R.color.colorPrimary));
          holder.subscriptionMessageText.setVisibility(View.GONE);
        }
        boolean recurring = model.isRecurriing();
        Intrinsics.checkNotNull(recurring);
        // Recurring items offer Unsubscribe on colorPrimary and the rest offer Subscribe on
        // yellow. Example: expired 1 and not recurring gives a red date, a visible message and a
        // yellow Subscribe button.
        if (recurring) {
          holder.actionButton.setText("Unsubscribe");
        } else {
          holder.actionButton.setText("Subscribe");
          tintColorId = R.color.yellow;
        }
        // The tint is set on the wrapped drawable, which is then put back as the background so the
        // tint shows.
        DrawableCompat.setTint(tinted, ContextCompat.getColor(MyApplication.application, tintColorId));
        holder.actionButton.setBackground(tinted);
        // A fresh listener on each bind keeps the click tied to this position's item after the
        // holder is recycled.
        holder.actionButton.setOnClickListener(new ServiceInfoClickListener(clickListener, model));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
