/*
 * Turns a password into a Base64 digest. It hashes the password, optionally after a Base64 salt,
 * then rehashes the result 2000 more times with the algorithm chosen by TipoDeCriptografia. If the
 * algorithm or the UTF-8 encoding is unavailable, the error is logged and an empty string is
 * returned.
 */
package br.com.ln.criptografia;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CriptografaDados {

    public String criptografaSenhaComSalt(String senha, String salt, TipoDeCriptografia tipoDeCriptografia) {
        try {

            String formatoDaCriptografia = tipoCriptografia(tipoDeCriptografia);
            MessageDigest condensador = MessageDigest.getInstance(formatoDaCriptografia);
            condensador.reset();
            // The salt is decoded back to raw bytes and fed in first, so the first digest covers
            // the salt bytes followed by the UTF-8 password. A salt that is not valid Base64 makes
            // the decoder throw IllegalArgumentException, which is not caught here.
            condensador.update(base64ToByte(salt));
            byte[] hash = condensador.digest(senha.getBytes("UTF-8"));

            // Each round hashes the previous digest, for 2001 digest calls in all. The length
            // stays fixed: SHA-512 gives 64 bytes, which encode to 88 Base64 characters.
            for (int i = 0; i < 2000; i++) {
                condensador.reset();
                hash = condensador.digest(hash);
            }

            return byteToBase64(hash);

        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CriptografaDados.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(CriptografaDados.class.getName()).log(Level.SEVERE, null, ex);
        }

        return "";
    }

    /**
     * This is the same chain without a salt, so a given password and algorithm always give the
     * same text.
     */
    public String criptografaSenha(String senha, TipoDeCriptografia tipoDeCriptografia) {
        try {

            String formatoDaCriptografia = tipoCriptografia(tipoDeCriptografia);
            MessageDigest condensador = MessageDigest.getInstance(formatoDaCriptografia);
            condensador.reset();
            byte[] hash = condensador.digest(senha.getBytes("UTF-8"));

            for (int i = 0; i < 2000; i++) {
                condensador.reset();
                hash = condensador.digest(hash);
            }

            return byteToBase64(hash);

        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CriptografaDados.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(CriptografaDados.class.getName()).log(Level.SEVERE, null, ex);
        }

        return "";
    }

    private byte[] base64ToByte(String salt) {
        final Base64.Decoder decoder = Base64.getDecoder();
        return decoder.decode(salt);
    }

    private String byteToBase64(byte[] hash) {
        final Base64.Encoder encoder = Base64.getEncoder();
        final String base64 = encoder.encodeToString(hash);
        return base64;
    }

    /**
     * Maps each constant to its MessageDigest name. A null argument matches no branch and leaves
     * the name empty.
     */
    private String tipoCriptografia(TipoDeCriptografia tipoDeCriptografia) {

        String tipoCriptografia = "";

        if (tipoDeCriptografia == TipoDeCriptografia.SHA512) {
            tipoCriptografia = "SHA-512";
        } else if (tipoDeCriptografia == TipoDeCriptografia.SHA384) {
            tipoCriptografia = "SHA-384";
        } else if (tipoDeCriptografia == TipoDeCriptografia.SHA256) {
            tipoCriptografia = "SHA-256";
        } else if (tipoDeCriptografia == TipoDeCriptografia.SHA1) {
            tipoCriptografia = "SHA-1";
        } else if (tipoDeCriptografia == TipoDeCriptografia.SHA) {
            tipoCriptografia = "SHA";
        } else if (tipoDeCriptografia == TipoDeCriptografia.MD5) {
            tipoCriptografia = "MD5";
        } else if (tipoDeCriptografia == TipoDeCriptografia.MD2) {
            tipoCriptografia = "MD2";
        }

        return tipoCriptografia;

    }

}
