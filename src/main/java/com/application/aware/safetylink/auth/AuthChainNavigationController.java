/*
 * Moves the user through an ordered list of post-login pages whose state lives in activity
 * intents. Each launched activity's intent carries the whole chain plus the index of its own page.
 * navigateToNextPage reads both from the current activity, builds the intent for the following
 * entry, copies the state forward with the next index and finishes the current activity.
 * startNavigationChain and removePage rewrite the current intent with index -1, so the next step
 * opens the list's first entry.
 */
package com.application.aware.safetylink.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.application.aware.safetylink.configuration.UserOptions;
import com.application.aware.safetylink.data.ConfigurationRepository;
import com.application.aware.safetylink.main.NavigationControllerActivity;
import com.application.aware.safetylink.tables.Configuration;
import com.application.aware.safetylink.utils.NavigationIntentHelper;
import com.lanneza.android.lanneza.R;

import java.io.Serializable;
import java.util.List;

public class AuthChainNavigationController {

    private static final String TAG = AuthChainNavigationController.class.getSimpleName();
    private static final String CURRENT_POSITION = "CURRENT_POSITION";
    private static final String NAVIGATION_CHAIN = "NAVIGATION_CHAIN";
    private final SharedPreferences mSharedPreferences;
    private final ConfigurationRepository mConfigurationRepository;
    private NavigationIntentHelper mNavigationIntentHelper;

    public AuthChainNavigationController(
            NavigationIntentHelper navigationIntentHelper,
            SharedPreferences sharedPreferences,
            ConfigurationRepository configurationRepository) {
        mNavigationIntentHelper = navigationIntentHelper;
        mSharedPreferences = sharedPreferences;
        mConfigurationRepository = configurationRepository;
    }

    /**
     * Only the start_emergency flag is carried to the login screen; the chain state is not.
     */
    public void navigateToStartPage(Activity sourceActivity) {
        Intent intent = new Intent(sourceActivity, LoginActivity.class);
        fillArguments(intent, sourceActivity);

        sourceActivity.startActivity(intent);
        sourceActivity.finish();
    }

    public void navigateToNextPage(Activity sourceActivity) {
        List<NextPage> navigationChain = getNavigationChain(sourceActivity);
        // An empty chain and a step past the end both throw instead of navigating.
        if (navigationChain.isEmpty()) {
            throw new RuntimeException(sourceActivity.getString(R.string.navigation_chain_empty));
        }

        int nextPosition = getCurrentPosition(sourceActivity) + 1;
        // For example, with 3 pages and a current index of 2, nextPosition is 3. That is larger
        // than the last index, 2, so this throws.
        if (nextPosition > navigationChain.size() - 1) {
            throw new RuntimeException(sourceActivity.getString(R.string.navigation_out_of_bounds));
        }

        NextPage nextPage = navigationChain.get(nextPosition);
        Intent intent;
        // The page types sent to AuthChainActivity must match the strings its onCreate switches
        // on. MAIN, and any other value, opens the main screen through the helper.
        switch (nextPage) {
            case ESCALATION_CONTACTS:
                intent = AuthChainActivity.newInstance(sourceActivity, "ESCALATION_CONTACTS");
                break;
            case USER_INFO:
                intent = AuthChainActivity.newInstance(sourceActivity, "USER_INFO");
                break;
            case TERM_OF_USE:
                intent = AuthChainActivity.newInstance(sourceActivity, "TERM_OF_USE");
                break;
            case DEVICE_ACTIVATION:
                intent = new Intent(sourceActivity, DeviceActivationActivity.class);
                break;
            case MAIN:
            default:
                intent = mNavigationIntentHelper.getIntentForMain(sourceActivity, false);
                break;
        }

        // The new intent gets the same chain list plus the new index, so the opened activity knows
        // where it stands.
        fillArguments(intent, sourceActivity);
        saveSettings(intent, navigationChain, nextPosition);

        // The source is finished, so earlier steps are not left on the back stack.
        sourceActivity.startActivity(intent);
        sourceActivity.finish();
    }

    public void openHelpPage(Activity sourceActivity) {
        // Opens the help screen on top without finishing the source, so back returns to this step.
        final Intent helpIntent = NavigationControllerActivity.getIntentToShowFragment(
                sourceActivity,
                SupportFragment.class,
                null);
        sourceActivity.startActivity(helpIntent);
    }

    public NextPage getCurrentPage(Activity sourceActivity) {
        List<NextPage> navigationChain = getNavigationChain(sourceActivity);
        if (navigationChain.isEmpty()) {
            throw new RuntimeException("Navigation chain is empty");
        }

        // Uses the saved index, which is 0 when none is set.
        return navigationChain.get(getCurrentPosition(sourceActivity));
    }

    private String getUrl(final NextPage page) {
        final String userLogin = mSharedPreferences.getString(UserOptions.USER_LOGIN, "");
        final Configuration userConfig = mConfigurationRepository.getUserConfig(userLogin);
        if (userConfig == null || userConfig.getCommunication() == null) {
            Log.e(TAG, "[getUrl] Config is missing!");
            return null;
        }

        String urlAddition = null;
        switch (page) {
            case ESCALATION_CONTACTS:
                urlAddition = userConfig.getCommunication().getEscalationURI();
                break;
            case USER_INFO:
                urlAddition = userConfig.getCommunication().getProfileURI();
                break;
            default:
                Log.e(TAG, "[getUrl] unexpected NextPage value");
                break;
        }

        if (urlAddition != null && urlAddition.charAt(0) == '/') {
            urlAddition = urlAddition.substring(1, urlAddition.length());
        }
        return mSharedPreferences.getString("platform", "") + urlAddition;
    }

    public List<NextPage> getNavigationChain(Activity sourceActivity) {
        // Unchecked cast of whatever saveSettings stored under NAVIGATION_CHAIN.
        return (List<NextPage>) sourceActivity.getIntent().getSerializableExtra(
                NAVIGATION_CHAIN);
    }

    public int getCurrentPosition(Activity sourceActivity) {
        return sourceActivity.getIntent().getIntExtra(CURRENT_POSITION, 0);
    }

    public void saveSettings(Intent intent,
                      List<NextPage> navigationChain,
                      int position) {

        // The list is stored as Serializable, so it must be a serializable List implementation
        // such as ArrayList.
        intent.putExtra(NAVIGATION_CHAIN, (Serializable) navigationChain);
        intent.putExtra(CURRENT_POSITION, position);
    }

    public void startNavigationChain(Activity sourceActivity, List<NextPage> nextPages) {
        final Intent intent = sourceActivity.getIntent();
        // Index -1 makes navigateToNextPage open entry 0. The current activity's own intent is
        // rewritten, and then that activity is finished.
        saveSettings(intent, nextPages, -1);
        navigateToNextPage(sourceActivity);
    }

    /**
     * Copies start_emergency from the source intent, false when missing, so the flag survives
     * every step of the chain.
     */
    private void fillArguments(Intent intent, Activity sourceActivity) {
        //navigation flags
        intent.putExtra(
                "start_emergency",
                sourceActivity
                        .getIntent()
                        .getBooleanExtra("start_emergency", false));
    }

    public void removePage(Activity sourceActivity, NextPage page) {
        List<NextPage> navigationPages = getNavigationChain(sourceActivity);
        // List.remove(Object) drops only the first matching entry, and a page not in the list
        // leaves it unchanged. For example, [TERM_OF_USE, USER_INFO, MAIN] becomes [USER_INFO,
        // MAIN], and USER_INFO then opens at index 0.
        navigationPages.remove(page);
        startNavigationChain(sourceActivity, navigationPages);
    }

    /**
     * Chain order comes from the stored list, not from this declaration order.
     */
    enum NextPage {
        MAIN,
        DEVICE_ACTIVATION,
        USER_INFO,
        ESCALATION_CONTACTS,
        TERM_OF_USE,
    }
}
