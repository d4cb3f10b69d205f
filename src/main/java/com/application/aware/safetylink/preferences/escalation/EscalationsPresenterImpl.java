/*
 * Validates and saves escalation contacts, and also provides the background loader that fetches
 * them. updateEscalations asks the bound view to validate names and phones, in that order. It
 * stops at the first failure to show its dialog; if every check passes it calls the repository
 * with a shared listener that reports the result back to the view. EscalationsLoader fetches the
 * payload off the main thread and stores it with setData before returning it. The view field is
 * set by bind and cleared by unbind, and every callback checks it for null first.
 */
package com.application.aware.safetylink.preferences.escalation;

import android.app.Application;
import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.application.aware.safetylink.MyApp;
import com.application.aware.safetylink.data.EscalationsRepository;
import com.application.aware.safetylink.rest.escalations.EscalationContactGroup;
import com.application.aware.safetylink.rest.escalations.EscalationsGetResponse;
import com.lanneza.android.lanneza.R;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class EscalationsPresenterImpl implements EscalationsPresenter {
    @Inject
    EscalationsRepository escalationsRepository;

    private EscalationsGetResponse.EscalationsGetResponsePayload data;
    private EscalationsView view;

    /**
     * Injects escalationsRepository from the application's component; the application object must
     * be a MyApp or the cast throws.
     */
    public EscalationsPresenterImpl(Application application) {
        ((MyApp) application).getComponent().inject(this);
    }

    @Override
    public void bind(EscalationsView view) {
        this.view = view;
    }

    @Override
    public void unbind() {
        this.view = null;
    }

    @Override
    public EscalationsGetResponse.EscalationsGetResponsePayload getData() {
        return data;
    }

    @Override
    public void setData(EscalationsGetResponse.EscalationsGetResponsePayload data) {
        this.data = data;
    }

    @Override
    public void updateEscalations(List<EscalationContactGroup> escalationContacts) {
        // Without a bound view there is nothing to validate against, so the save is skipped.
        if (view == null) return;

        // The phone check comes after the name check, and the dialing-code check comes last
        // because it assumes the phone has already passed the earlier check.
        if (!view.validateFreeFormFullName()) {
            view.showFullNameValidationError();
            return;
        }
        if (!view.validateFreeFormPhone()) {
            view.showPhoneValidationError(R.string.empty_error_template);
            return;
        }
        if (!view.validateFreeFormCanadaPhone()) {
            view.showPhoneValidationError(R.string.error_invalid_template);
            return;
        }

        // Progress is shown only after validation passes, so a failed check never leaves a spinner
        // running.
        view.showLoading();
        try {
            // The result arrives later through updateListener; only an InstantiationException
            // thrown here is handled in place.
            escalationsRepository.updateEscalations(updateListener, escalationContacts);
        } catch (InstantiationException e) {
            if (view != null) {
                view.cancelLoading();
                view.tryToDisplayToast(R.string.environment_error);
            }
        }
    }

    /**
     * One listener instance serves every save. On success it hides progress, calls navigateNext
     * and shows a success toast; on failure it shows a fixed failure toast and ignores the
     * message.
     */
    private EscalationsRepository.EscalationsUpdateListener updateListener = new EscalationsRepository.EscalationsUpdateListener() {
        @Override
        public void onSuccess() {
            if (view != null) {
                view.cancelLoading();
                view.navigateNext();
                view.tryToDisplayToast(R.string.escalations_update_success_message);
            }
        }

        @Override
        public void onFailure(String message) {
            if (view != null) {
                view.cancelLoading();
                view.tryToDisplayToast(R.string.escalations_update_failed);
            }
        }
    };

    /**
     * Loads the escalations payload on a background thread through AsyncTaskLoader and hands it to
     * the presenter and, via the loader callbacks, to the fragment.
     */
    public static class EscalationsLoader extends AsyncTaskLoader<EscalationsGetResponse.EscalationsGetResponsePayload> {

        private final Context context;
        private final EscalationsPresenter presenter;
        private String userLogin;

        private EscalationsView view;

        private EscalationsRepository escalationsRepository;

        EscalationsLoader(Context ctx, String userLogin, EscalationsRepository repository, EscalationsView view, EscalationsPresenter presenter) {
            super(ctx);
            this.context = ctx;
            this.escalationsRepository = repository;
            this.presenter = presenter;
            this.userLogin = userLogin;
            this.view = view;
        }

        @Override
        protected void onStartLoading() {
            super.onStartLoading();
            // forceLoad starts loadInBackground on every start, including when the loader
            // restarts, even if a result is already there.
            if (view != null) view.showLoading();
            forceLoad();
        }

        @Override
        public EscalationsGetResponse.EscalationsGetResponsePayload loadInBackground() {
            try {
                // Runs off the main thread; the repository call blocks until the response arrives.
                Response<EscalationsGetResponse> response = escalationsRepository.getEscalations();
                if (response == null) return null;
                if (response.isSuccessful()) {
                    EscalationsGetResponse responsePayload = response.body();
                    // The payload is used only when the HTTP status is successful, the body and
                    // its payload are non-null and the body does not report an error; every other
                    // case returns null.
                    if (responsePayload != null && responsePayload.getPayload() != null && !responsePayload.isError()) {
                        presenter.setData(responsePayload.getPayload());
                        return responsePayload.getPayload();
                    }
                }
                return null;
            } catch (InstantiationException | IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onStopLoading() {
            super.onStopLoading();
        }
    }
}
