package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;

import com.miverel.esafeme_forms.wdgen.GWDCStSubFormData;
import com.miverel.esafeme_forms.wdgen.GWDFFEN_FormsTemplate;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIContact;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINFC;
import fr.pcsoft.wdjava.api.WDAPIXmlDINO;
import fr.pcsoft.wdjava.contact.WDContact;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.liste.WDChampListe;

/**
 * Filling the media and device fields of the synchronised "Site inspection" (it uses every field
 * type): the HTML shown, a drawing (pen, colour, size, eraser) saved into the form and turned,
 * photos from the camera and the album, an RFID tag, a GPS position, e-mail addresses chosen,
 * typed and removed; then a form with one field of each kind filled and sent. The pictures are
 * really drawn (Robolectric's native graphics, set for every test in robolectric.properties).
 */
@RunWith(RobolectricTestRunner.class)
public class ChampsMediasTest
{
	@Before
	public void appareilNeuf()
	{
		// Every test starts from a fresh device, a reset server, an empty album, no NFC tag and no
		// contacts. The 1600 x 1200 camera format is what the photo sizes below follow from.
		Pilote.nouvelAppareil();
		wsoutdoor.ServeurOutDoor.demarrer().reinitialiser();
		WDAPIAlbum.vider();
		WDAPINFC.vider();
		WDAPIContact.setContacts();
		WDAPICamera.setFormatPhoto(1600, 1200);
	}

	/** The app started, the forms synchronised, "Site inspection" chosen in FEN_MAIN's list. */
	private static Pilote formulaireOuvert()
	{
		Pilote pilote = new Pilote().demarrerSynchronise();
		WDChampListe formulaires = (WDChampListe) pilote.champ("LISTE_Forms");
		// List rows start at 1. The loop stops at the first row whose text is exactly "Site
		// inspection".
		int nLigne = 1;
		while (!formulaires.getTexteLigne(nLigne).equals("Site inspection"))
			nLigne++;
		pilote.choisir("LISTE_Forms", nLigne);
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());
		return pilote;
	}

	/** What the form keeps for its field n (Field[n] of its document): its value, nbrOfItems... */
	private static String valeurFormulaire(Pilote pilote, int n, String sElement)
	{
		WDObjet form = ((GWDFFEN_FormsTemplate) pilote.getFenetre()).vWD_gxdCurrentForm;
		// n counts from 1, like Field[n] in the form's document. sElement is a child of that
		// Field.
		return form.get("xmlSubForms").get("Field").get(n).get(sElement).getString();
	}

	/** The number of the form's field named sNom. */
	private static int numeroChamp(Pilote pilote, String sNom)
	{
		// Only fields 1 to 99 are searched. The " *" some names carry is removed before comparing.
		for (int n = 1; n < 100; n++)
			if (valeurFormulaire(pilote, n, "name").replace(" *", "").equals(sNom))
				return n;
		throw new AssertionError("no field " + sNom);
	}

	/** A file of the form's folder (gpstSubFormData.sFormDirectory), where its pictures go. */
	private static File fichierFormulaire(String sNom)
	{
		// The file name is appended straight to sFormDirectory, so fichierFormulaire("") gives the
		// folder itself.
		return WDAPIFichier.getFichier(GWDPNeoForms.getInstance().vWD_gpstSubFormData.checkType(GWDCStSubFormData.class).mWD_sFormDirectory.getString() + sNom);
	}

	private static byte[] lire(File f)
	{
		try
		{
			return Files.readAllBytes(f.toPath());
		}
		catch (IOException e)
		{
			// Rethrown as an AssertionError so the helpers need no throws clause.
			throw new AssertionError(e);
		}
	}

	/** A JPEG file's width and height. */
	private static List<Integer> taille(File f)
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		// Only the size is decoded, not the pixels.
		options.inJustDecodeBounds = true;
		byte[] tab = lire(f);
		BitmapFactory.decodeByteArray(tab, 0, tab.length, options);
		return List.of(options.outWidth, options.outHeight);
	}

	/** The colour at x, y of a picture file. */
	private static int pixel(File f, int x, int y)
	{
		byte[] tab = lire(f);
		return BitmapFactory.decodeByteArray(tab, 0, tab.length).getPixel(x, y);
	}

	private static boolean proche(int nCouleur, int r, int g, int b)
	{
		// Each channel may be off by up to 59, since JPEG shifts colours. For example, 230, 20, 20
		// still counts as red.
		return Math.abs(Color.red(nCouleur) - r) < 60 && Math.abs(Color.green(nCouleur) - g) < 60 && Math.abs(Color.blue(nCouleur) - b) < 60;
	}

	/** A picture in the phone's album. */
	private static String imageAlbum(String sNom, int nLargeur, int nHauteur) throws IOException
	{
		File f = WDAPIFichier.getFichier("Pictures/" + sNom);
		f.getParentFile().mkdirs();
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		// A blank picture at quality 90: only its size matters to the tests.
		Bitmap.createBitmap(nLargeur, nHauteur, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		Files.write(f.toPath(), jpeg.toByteArray());
		return f.getPath();
	}

	/** The phone's GPS: on with this last fix, or off (null). */
	private static void gps(Double latitude, Double longitude)
	{
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE);
		// The network provider is off, so any position can only come from GPS. With a null
		// latitude, GPS is off too and longitude is ignored.
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, latitude != null);
		if (latitude == null)
			return;
		Location position = new Location(LocationManager.GPS_PROVIDER);
		position.setLatitude(latitude);
		position.setLongitude(longitude);
		position.setTime(System.currentTimeMillis());
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
	}

	@Test
	public void leBoutonHtmlMontreLeHtmlDuChamp()
	{
		Pilote pilote = formulaireOuvert();
		pilote.clic("FormField_" + numeroChamp(pilote, "Instructions"));
		assertEquals("FEN_Html", pilote.getFenetre().getNom());
		assertTrue(pilote.textes().toString(), pilote.textes().contains("Check the exits."));
	}

	@Test
	public void unDessinEnCouleurEstEnregistreDansLeFormulairePuisTourne()
	{
		Pilote pilote = formulaireOuvert();
		int n = numeroChamp(pilote, "Sketch");
		pilote.clic("FormField_" + n);
		assertEquals("FEN_Edition", pilote.getFenetre().getNom());
		// The colour chosen in FEN_SelecteurCouleur, then a stroke across the note.
		pilote.clic("COULEUR_EN_COURS");
		pilote.clic("BTN_Rouge");
		// The points are (20, 100), (120, 100) and (200, 100): a horizontal stroke along y = 100.
		pilote.tracer("IMG_Note", 20, 100, 120, 100, 200, 100);
		pilote.clic("IMG_Enregistrer");
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());
		assertEquals("Drawing-1.jpg", valeurFormulaire(pilote, n, "value"));
		File dessin = fichierFormulaire("Drawing-1.jpg");
		// The form shows the drawing, the size of the note.
		assertEquals(dessin, WDAPIFichier.getFichier(pilote.champ("FormField_" + n).getString()));
		assertEquals(List.of(240, 223), taille(dessin));
		assertTrue(proche(pixel(dessin, 120, 100), 255, 0, 0));
		assertTrue(proche(pixel(dessin, 120, 150), 255, 255, 255));

		// Turned to the right: the stroke 100 from the top is now 100 from the right.
		pilote.clic("RotateDrawing_" + n);
		assertEquals(List.of(223, 240), taille(dessin));
		// Turning right sends (x, y) to (old height - 1 - y, x). With height 223, the red point at
		// (120, 100) moves to (122, 120).
		assertTrue(proche(pixel(dessin, 222 - 100, 120), 255, 0, 0));
	}

	@Test
	public void laTailleDuCrayonEtLaGomme()
	{
		Pilote pilote = formulaireOuvert();
		pilote.clic("FormField_" + numeroChamp(pilote, "Sketch"));
		// Size 20 (row 6 of the combo): the stroke is 20 wide.
		pilote.choisir("COMBO_Taille", 6);
		pilote.tracer("IMG_Note", 20, 100, 200, 100);
		// The eraser (50 wide) over the stroke's middle.
		pilote.clic("IMG_DRAWINGTOOLS");
		// A 50-wide eraser along x = 110 covers roughly 85 to 135, which erases (110, 100).
		pilote.tracer("IMG_Note", 110, 60, 110, 140);
		pilote.clic("IMG_Enregistrer");
		File dessin = fichierFormulaire("Drawing-1.jpg");
		assertTrue(proche(pixel(dessin, 40, 108), 0, 0, 0));
		assertTrue(proche(pixel(dessin, 40, 115), 255, 255, 255));
		assertTrue(proche(pixel(dessin, 110, 100), 255, 255, 255));
	}

	@Test
	public void laCorbeilleEffaceLeDessin()
	{
		Pilote pilote = formulaireOuvert();
		pilote.clic("FormField_" + numeroChamp(pilote, "Sketch"));
		// A long press on the trash clears the note, a tap starts the drawing again.
		pilote.tracer("IMG_Note", 20, 50, 200, 50);
		pilote.appuiLong("BTN_ERASE", 0);
		pilote.tracer("IMG_Note", 20, 100, 200, 100);
		pilote.clic("BTN_ERASE");
		pilote.tracer("IMG_Note", 20, 150, 200, 150);
		pilote.clic("IMG_Enregistrer");
		File dessin = fichierFormulaire("Drawing-1.jpg");
		// The long press cleared the first stroke and the tap the second; only the third remains.
		assertTrue(proche(pixel(dessin, 100, 50), 255, 255, 255));
		assertTrue(proche(pixel(dessin, 100, 100), 255, 255, 255));
		assertTrue(proche(pixel(dessin, 100, 150), 0, 0, 0));
	}

	@Test
	public void unePhotoPriseEtUneDeLAlbumVontDansLeFormulaire() throws IOException
	{
		Pilote pilote = formulaireOuvert();
		int n = numeroChamp(pilote, "Photos");
		String sZone = "FormField_" + n;
		// A long press opens the album: nothing chosen, nothing changes.
		pilote.appuiLongDansLigne(sZone, 2, "IMG_TplSnapshot");
		// The value holds three slots split by ";". A taken photo goes in the first, an album
		// picture in the second.
		assertEquals(";;", valeurFormulaire(pilote, n, "value"));

		// A tap takes a photo (1600 x 1200): resized with its thumbnail into the form's folder.
		pilote.clicDansLigne(sZone, 1, "IMG_TplSnapshot");
		String sPhoto = valeurFormulaire(pilote, n, "value").split(";")[0];
		assertTrue(valeurFormulaire(pilote, n, "value"), valeurFormulaire(pilote, n, "value").matches("IMG_\\d{8}_\\d{9}\\.jpg;;"));
		File photo = fichierFormulaire(sPhoto);
		// Halved from the camera's 1600 x 1200. The thumbnail is a tenth of that, 80 x 60.
		assertEquals(List.of(800, 600), taille(photo));
		File miniature = fichierFormulaire(sPhoto.replace(".jpg", "_thumb.jpg"));
		assertEquals(List.of(80, 60), taille(miniature));
		assertEquals(miniature, WDAPIFichier.getFichier(pilote.champDansLigne(sZone, 1, "IMG_TplSnapshot").getString()));
		pilote.clicDansLigne(sZone, 1, "IMG_TplRotate");
		// Rotating turns both the photo and its thumbnail.
		assertEquals(List.of(600, 800), taille(photo));
		assertEquals(List.of(60, 80), taille(miniature));

		// The form's folder is gone (the phone's storage was cleaned): the picture cannot go in, and nothing records it.
		File dossier = fichierFormulaire(""), ailleurs = new File(dossier.getPath() + ".ailleurs");
		assertTrue(dossier.renameTo(ailleurs));
		WDAPIAlbum.donnerImage(imageAlbum("quai.jpg", 900, 1200));
		pilote.appuiLongDansLigne(sZone, 2, "IMG_TplSnapshot");
		assertEquals(sPhoto + ";;", valeurFormulaire(pilote, n, "value"));
		assertTrue(ailleurs.renameTo(dossier));

		WDAPIAlbum.donnerImage(imageAlbum("quai.jpg", 900, 1200));
		pilote.appuiLongDansLigne(sZone, 2, "IMG_TplSnapshot");
		assertEquals(sPhoto + ";quai.jpg;", valeurFormulaire(pilote, n, "value"));
		// Scaled like the photo, to 800 on the long side: 1200 becomes 800 and 900 becomes 600.
		assertEquals(List.of(600, 800), taille(fichierFormulaire("quai.jpg")));
	}

	@Test
	public void unTagRfidEstLuPuisSupprimeParUnAppuiLong()
	{
		Pilote pilote = formulaireOuvert();
		int n = numeroChamp(pilote, "Badge");
		// No tag near the phone: nothing is read.
		pilote.clic("FormField_" + n);
		assertEquals("0", valeurFormulaire(pilote, n, "nbrOfItems"));
		// The tag's four bytes are read as upper-case hex, "04A23B1C".
		WDAPINFC.approcherTag(new byte[] { 0x04, (byte) 0xA2, 0x3B, 0x1C });
		pilote.clic("FormField_" + n);
		assertEquals("04A23B1C", valeurFormulaire(pilote, n, "value"));
		assertTrue(pilote.textes().contains("04A23B1C"));
		// The answer is set before the long press, for the question it raises.
		pilote.repondre(1).appuiLong("FormField_" + n, 0);
		assertEquals("", valeurFormulaire(pilote, n, "value"));
		assertEquals("0", valeurFormulaire(pilote, n, "nbrOfItems"));
		assertFalse(pilote.textes().contains("04A23B1C"));
	}

	@Test
	public void unePositionGpsEstPrisePuisEffaceeParUnAppuiLong()
	{
		Pilote pilote = formulaireOuvert();
		int n = numeroChamp(pilote, "Position");
		// GPS off: the user is asked to check it, nothing is kept.
		gps(null, null);
		pilote.clic("FormField_" + n);
		List<String> messages = pilote.dialoguesMontres();
		assertTrue(messages.toString(), messages.get(messages.size() - 1).startsWith("Please check the activation of your GPS"));
		assertEquals("", valeurFormulaire(pilote, n, "value"));

		gps(48.8566139, 2.3522219);
		pilote.clic("FormField_" + n);
		// Both coordinates are kept to five decimals: 48.8566139 gives 48.85661 and 2.3522219
		// gives 2.35222.
		assertEquals("48.85661;2.35222", valeurFormulaire(pilote, n, "value"));
		assertTrue(pilote.textes().contains("48.85661;2.35222"));
		pilote.repondre(1).appuiLong("FormField_" + n, 0);
		assertEquals("", valeurFormulaire(pilote, n, "value"));
		assertFalse(pilote.textes().contains("48.85661;2.35222"));
	}

	@Test
	public void desAdressesChoisiesTapeesPuisRetirees()
	{
		// Ann has two addresses, but only the first is listed.
		WDAPIContact.setContacts(new WDContact("Ann", "ann@phone.example", "ann@other.example"));
		Pilote pilote = formulaireOuvert();
		int n = numeroChamp(pilote, "Report to");
		pilote.clic("BTN_Plus_" + n);
		assertEquals("FEN_Email", pilote.getFenetre().getNom());
		// The field's addresses, then the phone's contacts (the first address of each).
		assertTrue(pilote.textes().toString(), pilote.textes().containsAll(List.of("safety@acme.example", "site.manager@acme.example")));
		pilote.clic("CHKB_DisplayPhoneContacts");
		assertTrue(pilote.textes().toString(), pilote.textes().contains("ann@phone.example"));
		assertFalse(pilote.textes().contains("ann@other.example"));
		pilote.saisir("SAI_Search", "safety");
		pilote.choisir("LISTE_Contacts", 1);
		// Three lines split by CRLF. The invalid one is reported and dropped, and the other two
		// follow the chosen address.
		pilote.saisir("SAI_SaisieManuelle", "lead@acme.example\r\nops@acme.example\r\nnot an address");
		pilote.clic("BTN_OK");
		assertEquals("FEN_FormsTemplate", pilote.getFenetre().getNom());
		assertTrue(pilote.dialoguesMontres().toString(), pilote.dialoguesMontres().contains("The address is syntactically incorrect.not an address"));
		assertEquals("safety@acme.example;lead@acme.example;ops@acme.example", valeurFormulaire(pilote, n, "value"));

		// "-" removes the rows chosen (the list is sorted now: lead@ first); the count follows the rows left.
		pilote.choisir("FormField_" + n, 1);
		pilote.repondre(1).clic("BTN_Moins_" + n);
		assertEquals("ops@acme.example;safety@acme.example", valeurFormulaire(pilote, n, "value"));
		assertEquals("2", valeurFormulaire(pilote, n, "nbrOfItems"));
		assertFalse(pilote.textes().contains("lead@acme.example"));
		// Row 1 is removed twice, which takes out both remaining addresses.
		for (int i = 0; i < 2; i++)
		{
			pilote.choisir("FormField_" + n, 1);
			pilote.repondre(1).clic("BTN_Moins_" + n);
		}
		assertEquals("", valeurFormulaire(pilote, n, "value"));
		assertEquals("0", valeurFormulaire(pilote, n, "nbrOfItems"));
	}

	@Test
	public void unFormulaireAvecUnChampDeChaqueSorteEstEnvoye()
	{
		Pilote pilote = formulaireOuvert();
		pilote.saisir("FormField_" + numeroChamp(pilote, "Inspector"), "J. Smith");
		// Row 2 of the combo is "Compliant".
		pilote.choisir("FormField_" + numeroChamp(pilote, "Status"), 2);
		pilote.clic("FormField_" + numeroChamp(pilote, "Helmet"));
		pilote.clic("FormField_" + numeroChamp(pilote, "Rain"));
		// The date and then the hour answers are queued before the button asks for them. They come
		// back as "01/16/2024 09:15".
		pilote.repondre("OK", "20240116").repondre("OK", "0915");
		pilote.clic("DateHourButton_" + numeroChamp(pilote, "Visit date"));
		pilote.clicDansLigne("FormField_" + numeroChamp(pilote, "Photos"), 1, "IMG_TplSnapshot");
		byte[] photo = lire(fichierFormulaire(valeurFormulaire(pilote, numeroChamp(pilote, "Photos"), "value").split(";")[0]));
		pilote.clic("FormField_" + numeroChamp(pilote, "Sketch"));
		pilote.tracer("IMG_Note", 20, 100, 200, 100);
		pilote.clic("IMG_Enregistrer");
		byte[] dessin = lire(fichierFormulaire("Drawing-1.jpg"));
		WDAPINFC.approcherTag(new byte[] { 0x04, (byte) 0xA2, 0x3B, 0x1C });
		pilote.clic("FormField_" + numeroChamp(pilote, "Badge"));
		gps(48.8566139, 2.3522219);
		pilote.clic("FormField_" + numeroChamp(pilote, "Position"));
		pilote.clic("BTN_Plus_" + numeroChamp(pilote, "Report to"));
		pilote.saisir("SAI_SaisieManuelle", "lead@acme.example");
		pilote.clic("BTN_OK");

		Map<String, String> envoi = pilote.envoyerFormulaire();
		assertEquals("FEN_MAIN", pilote.getFenetre().getNom());
		assertEquals("J. Smith", envoi.get("Inspector"));
		assertEquals("Compliant", envoi.get("Status"));
		// Each option is sent as its label, a tab, 0 or 1 and CRLF. Only the clicked option is 1.
		assertEquals("Harness\t0\r\nHelmet\t1\r\n", envoi.get("Equipment"));
		assertEquals("Dry\t0\r\nRain\t1\r\n", envoi.get("Weather"));
		assertEquals("01/16/2024 09:15", envoi.get("Visit date"));
		// The pictures' bytes, their sizes in the field's parameters.
		assertEquals(new String(photo, StandardCharsets.ISO_8859_1), envoi.get("Photos"));
		assertEquals("1;" + photo.length + ";", envoi.get("Photos params"));
		assertEquals(new String(dessin, StandardCharsets.ISO_8859_1), envoi.get("Sketch"));
		assertEquals("1;" + dessin.length + ";", envoi.get("Sketch params"));
		assertEquals("04A23B1C", envoi.get("Badge"));
		assertEquals("48.85661;2.35222", envoi.get("Position"));
		assertEquals("lead@acme.example", envoi.get("Report to"));
	}
}
