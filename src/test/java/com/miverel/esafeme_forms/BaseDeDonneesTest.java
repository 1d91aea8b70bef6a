package com.miverel.esafeme_forms;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.miverel.esafeme_forms.wdgen.GWDCPCOL_ProceduresGlobales;
import com.miverel.esafeme_forms.wdgen.GWDCSm;
import com.miverel.esafeme_forms.wdgen.GWDPNeoForms;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The database: initDatabase creates the files of the analysis esafeme_forms (tables of the SQLite
 * database esafeme_forms.db in the app's files directory), gives customer 1 to the forms that have
 * none, then tells the state machine that the database is ready.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseDeDonneesTest
{
	private final List<Integer> m_evenements = new ArrayList<>();

	@Before
	public void projet()
	{
		Pilote.projet();
		// A state machine that notes the events: the app's one would go on to the server.
		GWDPNeoForms.vWD_gclMainSM.setValeur(new GWDCSm()
		{
			public void fWD_process(WDObjet evenement)
			{
				// Events are kept in the order they arrive, so the asserts also check that only
				// one was sent.
				m_evenements.add(evenement.getInt());
			}
		});
	}

	private static SQLiteDatabase base(int nMode)
	{
		File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "esafeme_forms.db");
		// Opened without localized collators, so the test needs no android_metadata table. The
		// table list below leaves that table out.
		return SQLiteDatabase.openDatabase(f.getPath(), null, nMode | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
	}

	private static List<String> lignes(SQLiteDatabase base, String sSQL)
	{
		List<String> res = new ArrayList<>();
		try (Cursor c = base.rawQuery(sSQL, null))
		{
			while (c.moveToNext())
				res.add(c.getString(0));
		}
		return res;
	}

	@Test
	public void auPremierLancementLesFichiersDeLAnalyseSontCrees()
	{
		GWDCPCOL_ProceduresGlobales.fWD_initDatabase();
		// The database-ready event is the only one sent, after the tables exist.
		assertEquals(Arrays.asList(GWDCSm.mWD_EVT_DATABASE_READY.getInt()), m_evenements);
		SQLiteDatabase base = base(SQLiteDatabase.OPEN_READONLY);
		// Compared as sets, so the order sqlite_master lists tables in does not matter.
		assertEquals(new TreeSet<>(Arrays.asList("TClientsTag", "TClientsTagTemp", "TFormDetailValues", "TFormDetailValuesTemp",
			"TFormDetails", "TFormDetailsTemp", "TForms", "TFormsTemp")), new TreeSet<>(lignes(base, "SELECT name FROM sqlite_master WHERE type = 'table' AND name <> 'android_metadata'")));
		// The keys the code reads and browses on.
		assertEquals(Arrays.asList("TForms_IDTForms", "TForms_IdClientTag"), lignes(base, "SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = 'TForms' ORDER BY name"));
		base.close();
	}

	@Test
	public void lesFormulairesSansClientPassentAuClient1()
	{
		// The base of an earlier version: forms without FormParams, two of them with no customer (0, -1).
		SQLiteDatabase base = base(SQLiteDatabase.CREATE_IF_NECESSARY);
		base.execSQL("CREATE TABLE TForms (IDTForms INTEGER, NomFormulaire TEXT, IdClientTag INTEGER)");
		// Forms 12 and 11 have no customer (0 and -1). Form 10 belongs to customer 4 and must keep
		// it.
		base.execSQL("INSERT INTO TForms VALUES (12, 'Audit', 0), (10, 'Inspection', 4), (11, '(x) Defect', -1)");
		base.close();
		// initDatabase runs here over an existing TForms that lacks FormParams.
		GWDCPCOL_ProceduresGlobales.fWD_initDatabase();
		assertEquals(Arrays.asList(GWDCSm.mWD_EVT_DATABASE_READY.getInt()), m_evenements);
		// In SQLite, NULL || text gives NULL. So "[]" in each expected row shows FormParams as an
		// empty string, not NULL. The 0 and -1 both become 1, and 4 stays.
		base = base(SQLiteDatabase.OPEN_READONLY);
		// hModifieStructure keeps the records and gives them the new item.
		assertEquals(Arrays.asList("10 Inspection 4 []", "11 (x) Defect 1 []", "12 Audit 1 []"),
			lignes(base, "SELECT IDTForms || ' ' || NomFormulaire || ' ' || IdClientTag || ' [' || FormParams || ']' FROM TForms ORDER BY IDTForms"));
		base.close();
	}
}
