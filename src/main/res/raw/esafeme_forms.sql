-- Analysis esafeme_forms: the HF data files of the app, read by the stand-in of the
-- fr.pcsoft.wdjava runtime (fr.pcsoft.wdjava.database.hf.WDAnalyseHF). A data file is a SQLite
-- table, an item a column, a key an index (keys with duplicates: the code never relies on a
-- uniqueness error). Written from what the code reads and writes (reference/dataformats.md, 1).
-- Every id comes from the server and links the files together (tformdetails.IDTForms,
-- tformdetailvalues.IDTFormDetails, the combo values): plain integers, no automatic identifier.
-- Each ...Temp file has the items and keys of its live file: hCopieEnreg copies items by name,
-- and REFRESH browses the temp files on those keys.

-- The forms: the list of FEN_MAIN (browsed by customer), the name and parameters of FEN_FormsTemplate.
CREATE TABLE TForms (IDTForms INTEGER NOT NULL DEFAULT 0, NomFormulaire TEXT NOT NULL DEFAULT '', FormParams TEXT NOT NULL DEFAULT '', IdClientTag INTEGER NOT NULL DEFAULT 0);
CREATE INDEX TForms_IDTForms ON TForms (IDTForms);
CREATE INDEX TForms_IdClientTag ON TForms (IdClientTag);
CREATE TABLE TFormsTemp (IDTForms INTEGER NOT NULL DEFAULT 0, NomFormulaire TEXT NOT NULL DEFAULT '', FormParams TEXT NOT NULL DEFAULT '', IdClientTag INTEGER NOT NULL DEFAULT 0);
CREATE INDEX TFormsTemp_IDTForms ON TFormsTemp (IDTForms);
CREATE INDEX TFormsTemp_IdClientTag ON TFormsTemp (IdClientTag);

-- The fields of a form (ChampOrder gives their order, TypeChamp 1..11 their kind).
CREATE TABLE TFormDetails (IDTFormDetails INTEGER NOT NULL DEFAULT 0, IDTForms INTEGER NOT NULL DEFAULT 0, NomChamp TEXT NOT NULL DEFAULT '', TypeChamp INTEGER NOT NULL DEFAULT 0, ChampOrder INTEGER NOT NULL DEFAULT 0, ChampIsMandatory INTEGER NOT NULL DEFAULT 0, ChampParams TEXT NOT NULL DEFAULT '');
CREATE INDEX TFormDetails_IDTFormDetails ON TFormDetails (IDTFormDetails);
CREATE INDEX TFormDetails_IDTForms ON TFormDetails (IDTForms);
CREATE TABLE TFormDetailsTemp (IDTFormDetails INTEGER NOT NULL DEFAULT 0, IDTForms INTEGER NOT NULL DEFAULT 0, NomChamp TEXT NOT NULL DEFAULT '', TypeChamp INTEGER NOT NULL DEFAULT 0, ChampOrder INTEGER NOT NULL DEFAULT 0, ChampIsMandatory INTEGER NOT NULL DEFAULT 0, ChampParams TEXT NOT NULL DEFAULT '');
CREATE INDEX TFormDetailsTemp_IDTFormDetails ON TFormDetailsTemp (IDTFormDetails);
CREATE INDEX TFormDetailsTemp_IDTForms ON TFormDetailsTemp (IDTForms);

-- The values a field offers (combo lines, check boxes, e-mail addresses; the HTML of an HTML field: a text memo).
CREATE TABLE TFormDetailValues (IDTFormDetails INTEGER NOT NULL DEFAULT 0, ChampValue TEXT NOT NULL DEFAULT '', ChampValueHTML TEXT NOT NULL DEFAULT '');
CREATE INDEX TFormDetailValues_IDTFormDetails ON TFormDetailValues (IDTFormDetails);
CREATE TABLE TFormDetailValuesTemp (IDTFormDetails INTEGER NOT NULL DEFAULT 0, ChampValue TEXT NOT NULL DEFAULT '', ChampValueHTML TEXT NOT NULL DEFAULT '');
CREATE INDEX TFormDetailValuesTemp_IDTFormDetails ON TFormDetailValuesTemp (IDTFormDetails);

-- The customers (the combo of FEN_MAIN, the details of a saved form).
CREATE TABLE TClientsTag (IdClientTag INTEGER NOT NULL DEFAULT 0, NomClient TEXT NOT NULL DEFAULT '');
CREATE INDEX TClientsTag_IdClientTag ON TClientsTag (IdClientTag);
CREATE TABLE TClientsTagTemp (IdClientTag INTEGER NOT NULL DEFAULT 0, NomClient TEXT NOT NULL DEFAULT '');
CREATE INDEX TClientsTagTemp_IdClientTag ON TClientsTagTemp (IdClientTag);
