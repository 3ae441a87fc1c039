/*
 * Selects the digest algorithm that CriptografaDados maps to a MessageDigest name.
 */
package br.com.ln.criptografia;

public enum TipoDeCriptografia {

    SHA512,
    SHA384,
    SHA256,
    SHA1,
    SHA,
    MD5,
    MD2;
    
}
