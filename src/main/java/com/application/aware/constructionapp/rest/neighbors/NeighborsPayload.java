package com.application.aware.constructionapp.rest.neighbors;

import com.application.aware.safetylink.rest.base.BasePayload;

/**
 * Request body of ConstructionRestService.getNeighbors, which nothing calls yet.
 */
public class NeighborsPayload implements BasePayload {
}
