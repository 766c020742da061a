package com.example.yunlian.bean;

/**
 * Reply to a token refresh when the token is no longer valid.
 */
public class TokenErrorBean {
}
