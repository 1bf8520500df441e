package com.evritro.mtf.entity.request;

/**
 * The body of every request. The server serves one account, so it carries no field.
 */
public class BaseRequest {
}
