package TO;

import java.util.ArrayList;

/**
 * Holds fixed account values; getEmailDestinatario returns the live list, so a caller's changes
 * show up here too.
 */
public class Credenciais {

    String emailRemetente = "remetente@mail.example";
    String hostName;
    String senhaHost;

    ArrayList<String[]> emailDestinatario = new ArrayList<>();

    /**
     * This login pair is what the SMTP authentication uses.
     */
    public Credenciais() {
        hostName = "usuario@mail.example";
        senhaHost = "<SENHA>";
    }

    public String getEmailRemetente() {
        return emailRemetente;
    }

    public ArrayList<String[]> getEmailDestinatario() {
        return emailDestinatario;
    }

    public String getHostName() {
        return hostName;
    }

    public String getSenhaHost() {
        return senhaHost;
    }

    public void setEmailDestinatario(String[] emailDestinatario) {
        for (int i = 0; i < emailDestinatario.length; i++) {
            this.emailDestinatario.add(emailDestinatario);
        }
    }
}
