package com.example.yunlian.bean;

/**
 * A home-screen product.
 */
public class ProductListBean {
}
