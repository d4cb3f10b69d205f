/*
 * Contract for a coordinator that registers UI listeners and relays assist start and cancel calls
 * to them, each call carrying a fromUser flag.
 */
package com.application.aware.safetylink.main.tabs.assist;

public interface AssistModeCoordinator {
    void addAssistModeUIUpdatesListener(AssistModeCoordinator.AssistModeUIUpdatesListener listener);

    void removeAssistModeUIUpdatesListener(AssistModeCoordinator.AssistModeUIUpdatesListener listener);

    void startAssist(boolean fromUser);

    void cancelAssist(boolean fromUser);

    /**
     * Callbacks fired once per registered listener for each start or cancel call.
     */
    public interface AssistModeUIUpdatesListener {
        void onButtonStartAssistClicked(boolean fromUser);
        void onButtonCancelAssistClicked(boolean fromUser);
    }
}
