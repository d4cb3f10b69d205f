/*
 * Renders a RecyclerView list of preference rows, one for each PREFERENCES entry in the supplied
 * list, and routes row taps to a PreferencesClickListener. Each entry's numeric id doubles as its
 * view type. onCreateViewHolder maps that id back to the enum to pick a layout and holder, and
 * onBindViewHolder casts the holder to the class that the same enum case created. Spacer, logout,
 * user-info, logo and default rows each use their own layout. On touch-down the logo row arms a
 * delayed runnable that opens a team members screen if the finger stays down long enough.
 */
package com.application.aware.safetylink.preferences;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.aware.safetylink.common.Utilities;
import com.application.aware.safetylink.preferences.app.AppInfoFragment;
import com.application.aware.safetylink.preferences.app.TeamMembersFragment;
import com.application.aware.safetylink.preferences.companion.CompanionFragment;
import com.application.aware.safetylink.preferences.contacts.ContactInfoFragment;
import com.application.aware.safetylink.preferences.display.DisplayFragment;
import com.application.aware.safetylink.preferences.escalation.EscalationsFragment;
import com.application.aware.safetylink.preferences.help.HelpFragment;
import com.application.aware.safetylink.preferences.messages.MessagesFragment;
import com.application.aware.safetylink.preferences.news.WhatsNewFragment;
import com.application.aware.safetylink.preferences.notifications.NotificationsFragment;
import com.application.aware.safetylink.preferences.privacy_policy.PrivacyFragment;
import com.application.aware.safetylink.preferences.user.ProfileFragment;
import com.lanneza.android.lanneza.R;

import java.util.List;

public class PreferencesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PREFERENCES> content;
    /**
     * The Handler belongs to the thread that builds the adapter. It schedules the logo long-press
     * runnable and cancels it.
     */
    private final Handler mHandler = new Handler();
    /**
     * The login is fixed at construction, so showing a changed login needs a new adapter.
     */
    private String userLogin;

    private PreferencesClickListener listener;


    public PreferencesAdapter(List<PREFERENCES> content, String userLogin, PreferencesClickListener listener) {
        this.content = content;
        this.userLogin = userLogin;
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the enum id makes every distinct preference its own view type, so RecyclerView
        // reuses a holder only for the same preference; for example, all NONE spacers share type
        // 1.
        return content.get(position).id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // getById returns null for an unknown id, and switching on a null enum throws
        // NullPointerException, so view types must come from PREFERENCES ids.
        PREFERENCES pref = PREFERENCES.getById(viewType);
        switch (pref) {
            case NONE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_preferences_empty, parent, false);
                return new EmptyViewHolder(view);
            case LOGOUT:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_preferences_logout, parent, false);
                // The logout click handler is attached once at creation, because it does not
                // depend on the bound position.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.logout();
                    }
                });
                return new LogOutViewHolder(view);
            case USER_INFO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_preferences_user_info, parent, false);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.navigateTo(PREFERENCES.USER_INFO);
                    }
                });
                UserInfoViewHolder holder = new UserInfoViewHolder(view);
                // The icon is set at creation rather than on bind, because a holder of this view
                // type is only reused for the same enum value, so its icon never changes.
                holder.setIcon(pref.iconId);
                return holder;
            case APP_LOGO:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_preferences_app_logo, parent, false);
                return new AppLogoViewHolder(view);
            // Every other preference, from MESSAGES through PRIVACY_POLICY, uses the default row
            // with its own icon. For example, view type 6 resolves to NOTIFICATIONS and loads
            // R.drawable.notifications.
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_preferences_default, parent, false);
                DefaultViewHolder defaultHolder = new DefaultViewHolder(view);
                defaultHolder.setIcon(pref.iconId);
                return defaultHolder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The enum at this position selects the same case as in onCreateViewHolder, so each cast
        // below matches the holder created for that view type.
        final PREFERENCES data = content.get(position);

        switch (data) {
            case NONE:
                // Spacer and logout rows carry no per-position data to bind.
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                break;
            case LOGOUT:
                LogOutViewHolder logOutViewHolder = (LogOutViewHolder) holder;
                break;
            case USER_INFO:
                UserInfoViewHolder userInfoViewHolder = (UserInfoViewHolder) holder;
                userInfoViewHolder.title.setText(data.text);
                userInfoViewHolder.login.setText(userLogin);
                break;
            case APP_LOGO:
                AppLogoViewHolder appLogoViewHolder = (AppLogoViewHolder) holder;
                Context context = holder.itemView.getContext();
                // The same shared touch listener instance is assigned on every bind, so rebinding
                // replaces it rather than stacking listeners.
                holder.itemView.setOnTouchListener(mLogoTouchListener);
                // R.string.app_version serves as a format pattern, with the installed version as
                // its argument.
                appLogoViewHolder.appVersion.setText(String.format(context.getResources().getString(R.string.app_version), Utilities.getApplicationVersion(context)));
                break;
            default:
                DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
                defaultViewHolder.title.setText(data.text);
                // The click listener captures the entry for this position. Rebinding a recycled
                // holder replaces it with a listener for the new entry.
                defaultViewHolder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.navigateTo(data);
                    }
                });
                break;
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (content != null) {
            return content.size();
        }
        return 0;
    }


    /**
     * Holder for the navigation rows. ButterKnife.bind fills the annotated fields from the row
     * view.
     */
    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.default_preference)
        LinearLayout layout;

        DefaultViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setIcon(int resId) {
            this.icon.setImageResource(resId);
        }
    }

    static class UserInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.user_login)
        public TextView login;
        @BindView(R.id.icon)
        ImageView icon;

        UserInfoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setIcon(int resId) {
            this.icon.setImageResource(resId);
        }
    }

    /**
     * LogOutViewHolder and EmptyViewHolder bind no child views; the logout row gets its click
     * handler in onCreateViewHolder.
     */
    static class LogOutViewHolder extends RecyclerView.ViewHolder {

        LogOutViewHolder(View view) {
            super(view);
        }
    }

    static class EmptyViewHolder extends RecyclerView.ViewHolder {

        EmptyViewHolder(View view) {
            super(view);
        }
    }

    static class AppLogoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.app_version)
        TextView appVersion;

        AppLogoViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Posted on touch-down over the logo, this runs only if no UP or CANCEL arrives before the
     * delay ends. It then asks the listener to open TeamMembersFragment under the given tag.
     */
    private final Runnable mLogoLongPressed = new Runnable() {
        @Override
        public void run() {
            if (listener!= null){
                listener.navigateTo(new TeamMembersFragment(), "SafetyAware Team");
            }
        }
    };

    private View.OnTouchListener mLogoTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The delay, in milliseconds, comes from the developersListAvailability integer
                // resource, so the required hold time is set in resources.
                mHandler.postDelayed(mLogoLongPressed, v.getContext().getResources().getInteger(R.integer.developersListAvailability));
            }

            // ACTION_UP and ACTION_CANCEL both cancel the pending runnable.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                mHandler.removeCallbacks(mLogoLongPressed);
            }

            // Returning true consumes the whole gesture, so the logo row keeps receiving the UP
            // and CANCEL events needed to cancel the runnable.
            return true;
        }
    };


    /**
     * Each constant holds a title string resource, the fragment class to navigate to, a unique id
     * that serves as the view type, and an icon drawable, where -1 means no icon. NONE, LOGOUT and
     * APP_LOGO have no fragment.
     */
    public enum PREFERENCES {
        NONE(R.string.none, null, 1, -1),
        USER_INFO(R.string.user_profile, ProfileFragment.class, 2, R.drawable.user_info),
        MESSAGES(R.string.control_messages, MessagesFragment.class, 3, R.drawable.control_messages),
        ESC_CONTACTS(R.string.escalation_contacts_screen_name, EscalationsFragment.class, 4, R.drawable.escalation_contacts),
        COMPANION(R.string.companion_main_title, CompanionFragment.class, 5, R.drawable.sl_companion),
        NOTIFICATIONS(R.string.notifications, NotificationsFragment.class, 6, R.drawable.notifications),
        DISPLAY(R.string.display_main_title, DisplayFragment.class, 7, R.drawable.display),
        APP_INFO(R.string.app_information, AppInfoFragment.class, 8, R.drawable.app_info),
        CONTACT_INFO(R.string.contacts_info_label, ContactInfoFragment.class, 9, R.drawable.contacts),
        NEW(R.string.whats_new, WhatsNewFragment.class, 10, R.drawable.whats_new),
        HELP(R.string.help, HelpFragment.class, 11, R.drawable.help),
        PRIVACY_POLICY(R.string.privacy_policy, PrivacyFragment.class, 12, R.drawable.privacy_policy),
        LOGOUT(R.string.log_out, null, 13, -1),
        /**
         * APP_LOGO has a null title, which its bind case never reads.
         */
        APP_LOGO(null, null, 14, -1);

        /**
         * The boxed Integer lets the title be null for APP_LOGO.
         */
        public Integer text;
        public Class<? extends Fragment> fragment;
        public int id;
        public int iconId;

        PREFERENCES(Integer text, Class<? extends Fragment> fragment, int id, int iconId) {
            this.text = text;
            this.fragment = fragment;
            this.id = id;
            this.iconId = iconId;
        }

        /**
         * Linear scan over values(). Ids 1 to 14 are each used once, so the first match is the
         * only one; an unknown id returns null.
         */
        public static PREFERENCES getById(int id) {
            for (PREFERENCES e : values()) {
                if (e.id == id) {
                    return e;
                }
            }
            return null;
        }
    }

}
