/*
 * Keeps one Credenciais instance per Email, created with the object and returned by the getter.
 */
package BL;

import TO.Credenciais;

public class Email {

    private Credenciais credenciais = new Credenciais();

    public Credenciais getCredenciais() {
        return credenciais;
    }
}
