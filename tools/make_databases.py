#!/usr/bin/env python3
"""Builds the databases that the app ships in src/main/assets/databases/ (plain SQLite files; the app opens
them through SQLCipher's API, whose stand-in in stubs/ hands on to android.database.sqlite):

  content.db    the content database that LocalDatabase copies (deliv_* tables, POPUP_PUSH) and that
                ItemDao reads (categories, items, types, mapping; the word-search games' levels too)
  game_data.db  the games' database that GameDBHelper copies (GAME_MISTAKES, waddle_hint_table,
                GAME_GRAMMER_DATA)

The rows are plain sample content written for this project. Run: python3 tools/make_databases.py
"""
import json
import os
import sqlite3

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "assets", "databases")


def build(name, schema, rows):
    path = os.path.join(OUT, name)
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    db.executescript(schema)
    for table, columns, values in rows:
        sql = "INSERT INTO %s (%s) VALUES (%s)" % (table, ", ".join(columns), ", ".join("?" * len(columns)))
        db.executemany(sql, values)
    db.commit()
    db.execute("VACUUM")
    db.close()


CONTENT_SCHEMA = """
CREATE TABLE deliv_subject ( subject_code INTEGER PRIMARY KEY, subject_name TEXT, enable INTEGER DEFAULT 1 );
CREATE TABLE deliv_category ( "type" INTEGER, "subject_code" INTEGER, "category_code" INTEGER, "category_index" INTEGER,
  "category_name" TEXT, "ver" INTEGER, "enable" INTEGER, "default_time" TEXT, "fix_date" INTEGER DEFAULT 1, "current" INTEGER,
  "read_date" UNSIGNED INTEGER, "user_setting" TEXT, "icon" TEXT, "tts" TEXT, "img_base_url" TEXT );
CREATE TABLE deliv_unit ( unit_code INTEGER PRIMARY KEY, category_code INTEGER, "index" INTEGER, unit_name TEXT,
  is_show INTEGER DEFAULT 1, enable INTEGER DEFAULT 1 );
CREATE TABLE deliv_content ( ID INTEGER PRIMARY KEY, category_code INTEGER, unit_code INTEGER, content_index INTEGER,
  date TEXT, enable INTEGER DEFAULT 1, main_content TEXT, TTS_main_content TEXT, meaning TEXT, word TEXT, explanation TEXT,
  shortform TEXT, similar TEXT );
CREATE TABLE POPUP_PUSH ( item_id INTEGER PRIMARY KEY, content TEXT, item_ver INTEGER, enable INTEGER DEFAULT 1, img TEXT,
  button TEXT );

CREATE TABLE categories ( category_id INTEGER PRIMARY KEY, title TEXT, group_code INTEGER, position INTEGER,
  item_count INTEGER );
CREATE TABLE types ( id INTEGER PRIMARY KEY, type TEXT, title TEXT, description TEXT );
CREATE TABLE items ( id INTEGER PRIMARY KEY, category_id INTEGER, pos INTEGER, abc_pos INTEGER, mimetype_id INTEGER,
  content TEXT, data TEXT, skip_flag INTEGER DEFAULT 0 );
CREATE INDEX index_items_category_pos ON items(category_id, pos);
CREATE TABLE mapping ( list_item_id INTEGER PRIMARY KEY, new_item_id INTEGER );
"""


def word(meanings, pronunciation, examples, grammars):
    return json.dumps({"meanings": meanings, "pronunciations": [pronunciation],
                       "examples": [e + "|" + e.split("|")[0] for e in examples], "grammars": grammars}, ensure_ascii=False)


# (category, [(content, mimetype, data)])
WORDS = [
    (1, "Everyday words", 1, [
        ("apple", 100, word(["사과"], "ˈæp.əl", ["I eat an apple every morning.|나는 매일 아침 사과를 먹는다."], ["noun"])),
        ("book", 100, word(["책"], "bʊk", ["She is reading a book.|그녀는 책을 읽고 있다."], ["noun"])),
        ("water", 100, word(["물"], "ˈwɔː.tər", ["Drink a glass of water.|물 한 잔을 마셔라."], ["noun"])),
        ("house", 100, word(["집"], "haʊs", ["Their house is near the park.|그들의 집은 공원 근처에 있다."], ["noun"])),
    ]),
    (2, "Action words", 1, [
        ("run", 100, word(["달리다"], "rʌn", ["He runs in the park.|그는 공원에서 달린다."], ["verb"])),
        ("walk", 100, word(["걷다"], "wɔːk", ["We walk to school.|우리는 학교에 걸어간다."], ["verb"])),
        ("open", 100, word(["열다"], "ˈoʊ.pən", ["Please open the window.|창문을 열어 주세요."], ["verb"])),
        ("jump", 100, word(["뛰어오르다"], "dʒʌmp", ["The cat can jump high.|고양이는 높이 뛰어오를 수 있다."], ["verb"])),
    ]),
    (3, "Short sentences", 2, [
        ("How are you?", 1000, json.dumps({"meanings": ["잘 지내요?"], "description": "A friendly greeting.",
                                           "examples": [], "reference": ""}, ensure_ascii=False)),
        ("See you tomorrow.", 1000, json.dumps({"meanings": ["내일 봐요."], "description": "Said when leaving.",
                                                "examples": [], "reference": ""}, ensure_ascii=False)),
        ("Thank you very much.", 1000, json.dumps({"meanings": ["정말 고마워요."], "description": "Said to thank someone.",
                                                   "examples": [], "reference": ""}, ensure_ascii=False)),
        ("Nice to meet you.", 1000, json.dumps({"meanings": ["만나서 반가워요."], "description": "Said on first meeting.",
                                                "examples": [], "reference": ""}, ensure_ascii=False)),
    ]),
    (4, "Sentence patterns", 2, [
        ("I'm going to ~", 2000, json.dumps({"meanings": ["~할 거예요"], "explanation": "Talks about a plan.",
                                             "shortForms": ["I'm gonna ~"], "form": True,
                                             "vocabulary": [["plan", "계획"], ["soon", "곧"]],
                                             "examples": ["I'm going to visit my aunt.|이모를 방문할 거예요."],
                                             "relatedItemId": 0}, ensure_ascii=False)),
        ("I used to ~", 2000, json.dumps({"meanings": ["~하곤 했어요"], "explanation": "Talks about a past habit.",
                                          "shortForms": [], "form": True,
                                          "vocabulary": [["habit", "습관"], ["often", "자주"]],
                                          "examples": ["I used to play soccer.|나는 축구를 하곤 했어요."],
                                          "relatedItemId": 0}, ensure_ascii=False)),
        ("Can I ~?", 2000, json.dumps({"meanings": ["~해도 될까요?"], "explanation": "Asks for permission.",
                                       "shortForms": [], "form": True,
                                       "vocabulary": [["ask", "묻다"], ["borrow", "빌리다"]],
                                       "examples": ["Can I borrow your pen?|펜 좀 빌려도 될까요?"],
                                       "relatedItemId": 0}, ensure_ascii=False)),
        ("I want to ~", 2000, json.dumps({"meanings": ["~하고 싶어요"], "explanation": "Talks about a wish.",
                                          "shortForms": ["I wanna ~"], "form": True,
                                          "vocabulary": [["want", "원하다"], ["travel", "여행하다"]],
                                          "examples": ["I want to travel to Japan.|일본으로 여행하고 싶어요."],
                                          "relatedItemId": 0}, ensure_ascii=False)),
    ]),
]


def short_words(rows):
    return [(w, 100, word([m], w, [e], ["word"])) for w, m, e in rows]


# The word levels the word-search games play (beginner 50-99, levels 100-199): short words, so that a
# 3x3 board holds several. Level 1 has enough for more than five boards, so a new player meets the review stage
# that every fifth stage clear offers (a level's stages start again at 1); its three-letter words share their
# middle "a", so any two of them cross on the time attack's first 3x3 board of three words.
WORDS += [
    (50, "Beginner 1", 1, short_words([
        ("go", "가다", "Let's go.|가자."), ("no", "아니", "No, thanks.|아니, 괜찮아."), ("so", "그래서", "I think so.|그런 것 같아."),
        ("to", "~로", "Go to school.|학교에 가라."), ("it", "그것", "Take it.|그것을 가져가라."), ("of", "~의", "A cup of tea.|차 한 잔."),
        ("egg", "달걀", "I eat an egg.|나는 달걀을 먹는다."), ("pen", "펜", "Use a pen.|펜을 써라.")])),
    (100, "Level 1", 1, short_words([
        ("hi", "안녕", "Hi, Tom.|안녕, 톰."), ("up", "위로", "Look up.|위를 봐라."), ("in", "안에", "Come in.|들어와라."),
        ("on", "위에", "Sit on it.|그 위에 앉아라."), ("we", "우리", "We run.|우리는 달린다."), ("me", "나를", "Help me.|나를 도와줘."),
        ("cat", "고양이", "The cat sleeps.|고양이가 잔다."), ("am", "~이다", "I am here.|나는 여기 있다."),
        ("at", "~에", "Look at me.|나를 봐라."), ("us", "우리를", "Help us.|우리를 도와줘."), ("it", "그것", "Try it.|그것을 해 봐라."),
        ("bag", "가방", "My bag is red.|내 가방은 빨갛다."), ("bat", "방망이", "Swing the bat.|방망이를 휘둘러라."),
        ("cap", "모자", "Put on a cap.|모자를 써라."), ("fan", "선풍기", "Turn on the fan.|선풍기를 켜라."),
        ("hat", "모자", "A big hat.|큰 모자."), ("jam", "잼", "I like jam.|나는 잼을 좋아한다."), ("map", "지도", "Read the map.|지도를 읽어라."),
        ("man", "남자", "The man sings.|그 남자는 노래한다."), ("pan", "냄비", "A hot pan.|뜨거운 냄비."), ("rat", "쥐", "The rat runs.|쥐가 달린다."),
        ("van", "승합차", "A white van.|하얀 승합차."), ("ham", "햄", "Ham and eggs.|햄과 달걀."), ("tag", "꼬리표", "Read the tag.|꼬리표를 읽어라."),
        ("wax", "밀랍", "Candle wax.|양초 밀랍."), ("bad", "나쁜", "A bad day.|나쁜 날."), ("sad", "슬픈", "He is sad.|그는 슬프다."),
        ("pat", "쓰다듬다", "Pat the dog.|개를 쓰다듬어라."), ("cab", "택시", "Take a cab.|택시를 타라."), ("lap", "무릎", "Sit on my lap.|내 무릎에 앉아라.")])),
    (101, "Level 2", 1, short_words([
        ("do", "하다", "Do it now.|지금 해라."), ("be", "이다", "Be kind.|친절해라."), ("by", "옆에", "Sit by me.|내 옆에 앉아라."),
        ("my", "나의", "My bag.|나의 가방."), ("he", "그", "He sings.|그는 노래한다."), ("go", "가다", "Go home.|집에 가라."),
        ("sun", "해", "The sun is hot.|해가 뜨겁다."), ("hat", "모자", "Wear a hat.|모자를 써라.")])),
]


def content_rows():
    categories, items, mapping = [], [], []
    item_id = 0
    for position, (cat_id, title, group, words) in enumerate(WORDS):
        categories.append((cat_id, title, group, position, len(words)))
        order = sorted(range(len(words)), key=lambda i: words[i][0].lower())
        for pos, (content, mimetype, data) in enumerate(words):
            item_id += 1
            items.append((item_id, cat_id, pos + 1, order.index(pos) + 1, mimetype, content, data, 0))
            mapping.append((1000 + item_id, item_id))
    types = [(100, "word", "Word", "A word with its meaning"),
             (1000, "sentence", "Sentence", "A short sentence with its meaning"),
             (2000, "pattern", "Pattern", "A sentence pattern with its meaning")]
    return [
        ("deliv_subject", ("subject_code", "subject_name", "enable"), [(1, "Daily English", 1)]),
        ("deliv_category", ("type", "subject_code", "category_code", "category_index", "category_name", "ver", "enable",
                            "default_time", "fix_date", "current", "read_date", "user_setting", "icon", "tts",
                            "img_base_url"),
         [(1, 1, 101, 1, "Idioms", 1, 1, "10:00", 1, 0, 0, None, None, "en", None),
          (2, 1, 102, 2, "Patterns", 1, 1, "15:00", 1, 0, 0, None, None, "en", None)]),
        ("deliv_unit", ("unit_code", "category_code", '"index"', "unit_name", "is_show", "enable"),
         [(11, 101, 1, "Unit 1", 1, 1), (21, 102, 1, "Unit 1", 1, 1)]),
        ("deliv_content", ("ID", "category_code", "unit_code", "content_index", "date", "enable", "main_content",
                           "TTS_main_content", "meaning", "word", "explanation", "shortform", "similar"),
         [(1, 101, 11, 1, None, 1, "break the ice", "break the ice", "어색한 분위기를 깨다", "ice",
           "To start a conversation with people you do not know.", "", "get the ball rolling"),
          (2, 101, 11, 2, None, 1, "a piece of cake", "a piece of cake", "아주 쉬운 일", "cake",
           "Something that is very easy to do.", "", "easy as pie"),
          (3, 101, 11, 3, None, 1, "on the same page", "on the same page", "생각이 같은", "page",
           "Agreeing about something.", "", ""),
          (4, 102, 21, 1, None, 1, "I'm looking forward to ~", "I'm looking forward to it", "~을 기대하고 있어",
           "look forward", "Used to say that you are happy about something that will happen.", "", ""),
          (5, 102, 21, 2, None, 1, "Would you mind ~ing?", "Would you mind opening the door?", "~해 주시겠어요?",
           "mind", "A polite way to ask someone to do something.", "", "")]),
        ("POPUP_PUSH", ("item_id", "content", "item_ver", "enable", "img", "button"),
         [(1, "A new idiom is waiting for you today.", 1, 1, None, "Open"),
          (2, "Review the words you learned yesterday.", 1, 1, None, "Review")]),
        ("categories", ("category_id", "title", "group_code", "position", "item_count"), categories),
        ("types", ("id", "type", "title", "description"), types),
        ("items", ("id", "category_id", "pos", "abc_pos", "mimetype_id", "content", "data", "skip_flag"), items),
        ("mapping", ("list_item_id", "new_item_id"), mapping),
    ]


GAME_SCHEMA = """
CREATE TABLE GAME_MISTAKES ( _id INTEGER PRIMARY KEY, subject TEXT, question TEXT, correct TEXT, wrong TEXT,
  explanation TEXT, examples TEXT, confusion TEXT, similar TEXT );
CREATE TABLE waddle_hint_table ( new_id INTEGER PRIMARY KEY, word TEXT, hint1 TEXT, hint2 TEXT, hint3 TEXT );
CREATE TABLE GAME_GRAMMER_DATA ( _id INTEGER PRIMARY KEY, question TEXT, correct TEXT, example1 TEXT, example2 TEXT,
  example3 TEXT, comment TEXT );
"""

GAME_ROWS = [
    ("GAME_MISTAKES", ("_id", "subject", "question", "correct", "wrong", "explanation", "examples", "confusion", "similar"),
     [(1, "Spelling", "Which spelling is right?", "receive", "recieve", "The rule: i before e, except after c.",
       "I <fg>receive</fg> a letter every week.", "believe / receive", ""),
      (2, "Word choice", "I have ___ apple.", "an", "a", "Use 'an' before a vowel sound.",
       "She has <fg>an</fg> idea.", "a / an", ""),
      (3, "Word choice", "They went ___ the park.", "to", "too", "'To' shows direction; 'too' means also.",
       "We walked <fg>to</fg> school.", "to / too / two", "")]),
    ("waddle_hint_table", ("new_id", "word", "hint1", "hint2", "hint3"),
     [(1, "apple", "A fruit", "It can be red or green", "사과"),
      (2, "book", "You read it", "It has pages", "책"),
      (3, "water", "You drink it", "It has no color", "물")]),
    ("GAME_GRAMMER_DATA", ("_id", "question", "correct", "example1", "example2", "example3", "comment"),
     [(1, "She ___ to school every day.", "goes", "go", "going", "gone", "Use 'goes' with he, she or it."),
      (2, "I have ___ finished my homework.", "already", "yet", "still", "ever", "'Already' fits a positive sentence."),
      (3, "There ___ two cats on the sofa.", "are", "is", "be", "am", "Use 'are' with a plural noun.")]),
]

if __name__ == "__main__":
    os.makedirs(OUT, exist_ok=True)
    build("content.db", CONTENT_SCHEMA, content_rows())
    build("game_data.db", GAME_SCHEMA, GAME_ROWS)
    print("wrote", os.path.normpath(OUT))
