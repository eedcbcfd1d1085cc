package com.oa.android.rf.taxihome.utils;

import cn.hutool.crypto.asymmetric.SM2;

/**
 * SM2 with the server's public key (the server holds the private key), for procedure calls.
 */
public class Sm2Utils {
    public static SM2 sm2 = new SM2(null, "MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAEAtG8yg+gd8t/E4uu66gFxW11tW52AkhIdqfNOVIIEM4CiB8wLdo2fXQGYUAvtxAPuldEyXY7uNKnka5BDYGh9w==");
}
