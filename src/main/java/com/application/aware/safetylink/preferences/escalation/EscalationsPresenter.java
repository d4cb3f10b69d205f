/*
 * Contract for the escalations presenter. The fragment calls updateEscalations to save edited
 * groups, and the loader stores the fetched payload through setData.
 */
package com.application.aware.safetylink.preferences.escalation;

import com.application.aware.safetylink.base.BasePresenter;
import com.application.aware.safetylink.rest.escalations.EscalationContactGroup;
import com.application.aware.safetylink.rest.escalations.EscalationsGetResponse;

import java.util.List;

public interface EscalationsPresenter extends BasePresenter<EscalationsView> {
    void updateEscalations(List<EscalationContactGroup> escalationContacts);

    EscalationsGetResponse.EscalationsGetResponsePayload getData();

    void setData(EscalationsGetResponse.EscalationsGetResponsePayload data);
}
