/*
 * Renders contact rows with a title and a value, and attaches a tap action chosen by the row's
 * type. Phone rows call or dial, website rows open the link, and email rows open a mail chooser.
 * Rows without a type only show text. Each action starts from the tapped view's context, and the
 * failures it catches are reported with a short toast.
 */
package com.application.aware.safetylink.preferences.contacts;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.preferences.ClickablePreferenceViewModel;
import com.application.aware.safetylink.utils.Utils;
import com.lanneza.android.lanneza.R;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {

    /**
     * Set in the constructor and must not be null, because getItemCount reads its size directly.
     */
    private List<ClickablePreferenceViewModel> content;

    ContactsAdapter(List<ClickablePreferenceViewModel> content) {
        this.content = content;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_preference_default, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position past the end, or a null entry below, leaves the row's text unset.
        if (content == null || position >= content.size())
            return;

        final ClickablePreferenceViewModel info = content.get(position);
        if (info == null)
            return;

        holder.title.setText(info.getTitle());
        holder.value.setText(info.getValue());

        // This method attaches no listener to rows that have no type.
        if (info.getType() == null)
            return;

        switch (info.getType()) {
            case PHONE:
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getContext() == null) return;

                        Intent intent;
                        // With CALL_PHONE granted, the number is called straight away; otherwise
                        // the dialer opens with the number filled in.
                        if (ContextCompat.checkSelfPermission(v.getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            intent = new Intent(Intent.ACTION_CALL);
                        } else {
                            intent = new Intent(Intent.ACTION_DIAL);
                        }
                        // For example, an action of "5550100" gives the URI "tel:5550100".
                        intent.setData(Uri.parse("tel:" + info.getAction()));

                        // A call is attempted only when Utilities.isPhoneAvailable returns true;
                        // otherwise a fixed toast is shown.
                        if (Utilities.isPhoneAvailable(v.getContext())) {
                            try {
                                // If Utils.isActionAvailable returns false, the tap does nothing
                                // and no toast appears.
                                if (Utils.isActionAvailable(v.getContext(), intent)) {
                                    v.getContext().startActivity(intent);
                                }
                            } catch (SecurityException e) {
                                // A SecurityException from starting the call is shown as a toast
                                // with its message.
                                Toast.makeText(v.getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }  else {
                            Toast.makeText(v.getContext(), "Not allowed to make a call", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case WEBSITE:
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The action is parsed exactly as given, and no scheme is added.
                        final Intent intent = new Intent(Intent.ACTION_VIEW);
                        // If no app can open the link, a toast says so.
                        intent.setData(Uri.parse(info.getAction()));
                        try {
                            v.getContext().startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(v.getContext(), "No app can open this link.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
            case EMAIL:
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        // The "message/rfc822" type targets apps that handle email messages.
                        // EXTRA_EMAIL takes a String array, so the single address is wrapped in a
                        // one-element array.
                        intent.setType("message/rfc822");
                        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { info.getAction() });
                        try {
                            // The chooser asks the user to pick an app on each tap.
                            // ActivityNotFoundException is caught and turned into a toast.
                            v.getContext().startActivity(Intent.createChooser(intent, "Send mail..."));
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(v.getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list given to the constructor; this class never replaces it.
        return this.content.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.preference_layout)
        LinearLayout layout;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.value)
        TextView value;

        /**
         * ButterKnife.bind fills the three fields from the row view and throws if any of them is
         * missing.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
