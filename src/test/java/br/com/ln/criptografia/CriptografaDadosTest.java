/*
 * Checks that CriptografaDados hashes are deterministic and change with the password, the
 * algorithm and the salt, and that GeraSalt gives random salts of the requested length. Hashes and
 * salts are Base64 text, so sizes are checked on the decoded bytes.
 */
package br.com.ln.criptografia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.Base64;
import org.junit.jupiter.api.Test;

class CriptografaDadosTest {

    private final CriptografaDados criptografaDados = new CriptografaDados();
    private final GeraSalt geraSalt = new GeraSalt();

    @Test
    void hashDaSenhaComESemSalt() {
        String hash = criptografaDados.criptografaSenha("minhaSenha", TipoDeCriptografia.SHA512);
        assertEquals(hash, criptografaDados.criptografaSenha("minhaSenha", TipoDeCriptografia.SHA512));
        assertNotEquals(hash, criptografaDados.criptografaSenha("outraSenha", TipoDeCriptografia.SHA512));
        assertNotEquals(hash, criptografaDados.criptografaSenha("minhaSenha", TipoDeCriptografia.SHA384));

        // Indexed by ordinal, so it must follow the declaration order of TipoDeCriptografia: the
        // first constant must decode to 64 bytes, the second to 48, and so on.
        int[] bytesPorAlgoritmo = {64, 48, 32, 20, 20, 16, 16};
        for (TipoDeCriptografia tipo : TipoDeCriptografia.values()) {
            assertEquals(bytesPorAlgoritmo[tipo.ordinal()],
                    Base64.getDecoder().decode(criptografaDados.criptografaSenha("minhaSenha", tipo)).length, tipo.name());
        }

        String salt = geraSalt.geraSaltAleatorio(16);
        String hashComSalt = criptografaDados.criptografaSenhaComSalt("minhaSenha", salt, TipoDeCriptografia.SHA512);
        assertEquals(hashComSalt, criptografaDados.criptografaSenhaComSalt("minhaSenha", salt, TipoDeCriptografia.SHA512));
        // Adding a salt changes the digest of the same password.
        assertNotEquals(hash, hashComSalt);
        // Two fresh salts differ, so the two hashes differ as well.
        assertNotEquals(hashComSalt, criptografaDados.criptografaSenhaComSalt("minhaSenha", geraSalt.geraSaltAleatorio(16),
                TipoDeCriptografia.SHA512));
    }

    @Test
    void saltAleatorioTemOTamanhoPedido() {
        String salt = geraSalt.geraSaltAleatorio(24);
        // The length counts raw bytes, not Base64 characters: 24 bytes encode to 32 characters.
        assertEquals(24, Base64.getDecoder().decode(salt).length);
        assertNotEquals(salt, geraSalt.geraSaltAleatorio(24));
    }
}
