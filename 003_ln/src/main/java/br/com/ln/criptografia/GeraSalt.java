/*
 * Produces a random salt of the requested number of bytes from the SHA1PRNG generator and returns
 * it in Base64, the form CriptografaDados decodes. If that generator is unavailable, the error is
 * logged and an empty string is returned.
 */
package br.com.ln.criptografia;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GeraSalt {
    
    public String geraSaltAleatorio(int tamanhoDaCriptografia){
        try {
            // The size counts bytes before encoding, so 16 bytes become 24 characters. A negative
            // size throws NegativeArraySizeException.
            byte[] salt = new byte[tamanhoDaCriptografia];
            String algoritmo = "SHA1PRNG";
            SecureRandom random = SecureRandom.getInstance(algoritmo);
            random.nextBytes(salt);
            
            return byteToBase64(salt);

        } catch (NoSuchAlgorithmException ex) {
            Logger.getLogger(CriptografaDados.class.getName()).log(Level.SEVERE, null, ex);
        }
        
        return "";
    }
    
    private String byteToBase64(byte[] hash) {
        final Base64.Encoder encoder = Base64.getEncoder();
        final String base64 = encoder.encodeToString(hash);
        return base64;
    }
    
}
