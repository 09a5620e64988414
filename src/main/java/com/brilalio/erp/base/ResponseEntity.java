/*
 * Generic reply envelope carrying a code, a message and a typed payload; Lombok's @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.brilalio.erp.base;

import java.io.Serializable;

import lombok.Data;

/**
 * The server's envelope: code 100 means success, message is the server's text, content the payload.
 */
@Data
public class ResponseEntity<T> implements Serializable {
    private int code;
    private String message;
    private T content;
}
