package com.application.aware.safetylink.core.calamp;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A setting changed from the phone (the safety timer switched on or off), sent as an LMDirect
 * application message: the fix block, the application message type (the change type), its length
 * and the new value (1 on, 0 off). The monitor centre answers with a MONITOR_STATE record for the
 * change type's event code.
 */
public class CalAMP_GenericChangeInfo extends CalAMP_EventBasic {
    private final CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE changeType;
    private final boolean enable;

    public CalAMP_GenericChangeInfo(CalAMP_Constants.GENERIC_CHANGE_INFO_TYPE changeType, boolean enable, Context context) {
        // Carries no location, so its fix block is written as an invalid fix.
        super(CalAMP_Constants.MESSAGE_APPLICATION_DATA, null, context);
        this.changeType = changeType;
        this.enable = enable;
    }

    @Override
    protected void writeBody(DataOutputStream out) throws IOException {
        writeFix(out);
        // Type in 2 bytes, length 1 in 2 bytes, then the one value byte.
        out.writeShort(changeType.code);
        out.writeShort(1);
        out.writeByte(enable ? 1 : 0);
    }
}
