/*
 * Response body for the neighbors call; the list sits inside the payload object of the inherited
 * base response.
 */
package com.application.aware.constructionapp.rest.neighbors;

import com.application.aware.safetylink.rest.base.BasePayload;
import com.application.aware.safetylink.rest.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class NeighborsResponse extends BaseResponse<NeighborsResponse.NeighborPayload> {

    /**
     * Returns an empty list when there is no payload. Otherwise it returns the payload's own list,
     * which Gson leaves null if the JSON has no neighbors key.
     */
    public List<Neighbor> getNeighbors() {
        if (getPayload() == null) {
            return new ArrayList<>();
        } else {
            return getPayload().neighbors;
        }
    }

    public static class NeighborPayload implements BasePayload {
        List<Neighbor> neighbors;
    }
}
