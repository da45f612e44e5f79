/*
 * Result callback for an initialization: onSuccess, or onFailure with an error message.
 */
package com.pelvador.beautify;

public interface IVHBeautifyInitListener {
    void onSuccess();

    void onFailure(String errMsg);
}
