package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Stand-in of the fr.pcsoft.wdjava runtime (written for this app, not the real library): a real,
 * reversible cipher. Mode 0, the one the app uses: AES-128/CBC/PKCS5 with the key and the IV drawn
 * from SHA-256 of the password's UTF-8 bytes (an empty password too), so the same value and
 * password always give the same result, and any holder of these classes (the server stand-in)
 * decrypts it. Crypte takes the bytes of the value (see WDBuffer: a string one byte per
 * character) and gives base64 text; Decrypte takes that text and gives the bytes back as a buffer.
 * The 4th argument of Crypte, given true where the app sends the result to the server, does not
 * change the result here.
 */
public class WDAPICrypt
{
	public WDAPICrypt()
	{
	}
	private static Cipher chiffre(int nSens, String sMotDePasse, int nMode) throws GeneralSecurityException
	{
		if (nMode != 0)
			throw new WDErreurNonFatale("Crypte: mode " + nMode + " is not in the stand-in.");
		byte[] cle = MessageDigest.getInstance("SHA-256").digest(sMotDePasse.getBytes(StandardCharsets.UTF_8));
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(nSens, new SecretKeySpec(Arrays.copyOfRange(cle, 0, 16), "AES"), new IvParameterSpec(Arrays.copyOfRange(cle, 16, 32)));
		return c;
	}
	/** Crypte(value, password, mode): the base64 text of the encrypted bytes. */
	public static WDObjet crypte(WDObjet p0, String p1, int p2)
	{
		try
		{
			return new WDChaineU(Base64.getEncoder().encodeToString(chiffre(Cipher.ENCRYPT_MODE, p1, p2).doFinal(WDBuffer.octets(p0))));
		}
		catch (GeneralSecurityException e)
		{
			throw new WDErreurNonFatale("Crypte: " + e.getMessage(), e);
		}
	}
	public static WDObjet crypte(WDObjet p0, String p1, int p2, boolean p3)
	{
		return crypte(p0, p1, p2);
	}
	/** Decrypte(text, password, mode): the decrypted bytes as a buffer; empty text gives an empty buffer, text that Crypte did not make with this password is an error. */
	public static WDObjet decrypte(WDObjet p0, String p1, int p2)
	{
		String s = p0.getString().trim();
		if (s.isEmpty())
			return new WDBuffer();
		try
		{
			return new WDBuffer(chiffre(Cipher.DECRYPT_MODE, p1, p2).doFinal(Base64.getMimeDecoder().decode(s)));
		}
		catch (GeneralSecurityException | IllegalArgumentException e)
		{
			throw new WDErreurNonFatale("Decrypte: the data cannot be decrypted with this password.", e);
		}
	}
}
