#!/usr/bin/env python3
"""Writes the placeholder drawables of src/main/res (run from the project root; it rewrites them).

Every drawable the code names is a plain placeholder: a small solid PNG (a dot for icons, a rounded
square for pictures), a <shape>, or, where the code needs structure (casts to StateListDrawable,
LayerDrawable, GradientDrawable, AnimationDrawable; layer ids it looks up; control states), a
selector, layer-list or animation-list of plain shapes. Colours follow the name: *_dark placeholders
are dark, *_light ones light, themeN ones take hue N, so states and themes are told apart.
Usage: python3 tools/make_placeholder_res.py (the names come from R.drawable.X in src/main/java)
"""
import colorsys
import hashlib
import os
import re
import struct
import sys
import zlib

RES = "src/main/res"
NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'


def png(path, size, rgba, kind):
    w = h = size
    rows = []
    r0 = size / 2.0
    for y in range(h):
        row = bytearray([0])
        for x in range(w):
            if kind == "dot":
                inside = (x + 0.5 - r0) ** 2 + (y + 0.5 - r0) ** 2 <= (r0 - 1) ** 2
            else:  # rounded square
                c = size / 6.0
                dx = max(c - x - 0.5, 0, x + 0.5 - (w - c))
                dy = max(c - y - 0.5, 0, y + 0.5 - (h - c))
                inside = dx * dx + dy * dy <= c * c
            row += bytes(rgba) if inside else b"\0\0\0\0"
        rows.append(bytes(row))
    raw = b"".join(rows)

    def chunk(t, d):
        return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xFFFFFFFF)

    data = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0)) \
        + chunk(b"IDAT", zlib.compress(raw, 9)) + chunk(b"IEND", b"")
    with open(path, "wb") as f:
        f.write(data)


def theme_of(name):
    m = re.search(r"theme(\d+)|lockscreen(\d+)|add(\d+)$", name)
    if not m:
        return None
    return int(next(g for g in m.groups() if g))


def hue_of(name):
    t = theme_of(name)
    if t:
        return ((t - 1) % 12) / 12.0
    return int(hashlib.md5(name.encode()).hexdigest()[:4], 16) / 65536.0


def hsv(h, s, v, a=255):
    r, g, b = colorsys.hsv_to_rgb(h, s, v)
    return (round(r * 255), round(g * 255), round(b * 255), a)


def hexc(c):
    return "#%02X%02X%02X%02X" % (c[3], c[0], c[1], c[2])


def is_dark(name):
    if re.search(r"dark|_bk$|black", name):
        return True
    if re.search(r"light|_lit$|white", name):
        return False
    t = theme_of(name)
    return bool(t) and t % 2 == 1 and t != 13 and re.match(r"(bg_theme|cover_theme|dialog_header|bg_my_memo)", name)


def bg_colour(name):
    h = hue_of(name)
    if is_dark(name):
        return hsv(h, 0.25, 0.22)
    if theme_of(name):
        return hsv(h, 0.12, 0.97)
    return hsv(h, 0.10, 0.96)


def button_colour(name, shade=0.0):
    """Buttons carry white text: a mid tone; shade>0 darkens (pressed), <0 lightens."""
    h = hue_of(name)
    s = 0.05 if theme_of(name) == 13 else 0.55
    return hsv(h, s, max(0.2, min(1.0, 0.62 - shade)))


def shape(colour, corners=8, size=None, oval=False, stroke=None, indent="", tag=True):
    x = []
    x.append(f'{indent}<shape{" " + NS if tag else ""} android:shape="{"oval" if oval else "rectangle"}">')
    x.append(f'{indent}    <solid android:color="{hexc(colour)}" />')
    if stroke:
        x.append(f'{indent}    <stroke android:width="2dp" android:color="{hexc(stroke)}" />')
    if corners and not oval:
        x.append(f'{indent}    <corners android:radius="{corners}dp" />')
    if size:
        w, hh = size
        attrs = (f' android:width="{w}dp"' if w else "") + (f' android:height="{hh}dp"' if hh else "")
        x.append(f"{indent}    <size{attrs} />")
    x.append(f"{indent}</shape>")
    return "\n".join(x)


def write_xml(name, body):
    with open(os.path.join(RES, "drawable", name + ".xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + body + "\n")


def selector(name, items):
    """items: list of (state attrs or '', inner xml)."""
    x = [f"<selector {NS}>"]
    for st, inner in items:
        x.append(f"    <item{(' ' + st) if st else ''}>")
        x.append(inner)
        x.append("    </item>")
    x.append("</selector>")
    write_xml(name, "\n".join(x))


def inner_shape(c, **kw):
    return shape(c, indent="        ", tag=False, **kw)


GREY = (0xBD, 0xBD, 0xBD, 255)


def make(name, uses):
    only_bg = uses and all(u in ("setBackgroundResource", "background") for u in uses)
    size = None if only_bg else (24, 24)
    t = theme_of(name)
    base = button_colour(name)
    pressed = button_colour(name, 0.2)
    accent = hsv(hue_of(name), 0.8, 0.45)

    if name.startswith("bg_btn_start_lockscreen"):
        layers = (f"<layer-list {NS}>\n"
                  f'            <item android:id="@id/shadow_item">\n{shape(pressed, indent="                ", tag=False)}\n            </item>\n'
                  f'            <item android:id="@id/base_item" android:bottom="4dp">\n{shape(base, indent="                ", tag=False)}\n            </item>\n'
                  "        </layer-list>")
        layers = layers.replace(f"<layer-list {NS}>", "<layer-list>")
        selector(name, [('android:state_pressed="true"', inner_shape(pressed)),
                        ('android:state_focused="true"', inner_shape(pressed)),
                        ("", "        " + layers)])
    elif name.startswith("setting_mode_"):
        selector(name, [('android:state_pressed="true"', inner_shape(pressed, corners=4)),
                        ('android:state_selected="true"', inner_shape(accent, corners=4)),
                        ('android:state_checked="true"', inner_shape(accent, corners=4)),
                        ("", inner_shape(base, corners=4))])
    elif name.startswith("button_little_round_"):
        selector(name, [('android:state_pressed="true"', inner_shape(pressed, corners=16)),
                        ('android:state_selected="true"', inner_shape(accent, corners=16)),
                        ("", inner_shape(base, corners=16))])
    elif re.match(r"seekbar_theme\d+_thumb", name):
        selector(name, [('android:state_pressed="true"', inner_shape(pressed, oval=True, size=(20, 20))),
                        ('android:state_selected="true"', inner_shape(accent, oval=True, size=(20, 20))),
                        ("", inner_shape(base, oval=True, size=(20, 20)))])
    elif re.match(r"seekbar_theme\d+_prgress", name):
        track = hsv(hue_of(name), 0.1, 0.85)
        write_xml(name, f"<layer-list {NS}>\n"
                  f'    <item android:id="@android:id/background">\n{shape(track, corners=2, size=(0, 4), indent="        ", tag=False)}\n    </item>\n'
                  f'    <item android:id="@android:id/progress">\n        <scale android:scaleWidth="100%">\n'
                  "            <selector>\n"
                  f'                <item android:state_pressed="true">\n{shape(pressed, corners=2, size=(0, 4), indent="                    ", tag=False)}\n                </item>\n'
                  f'                <item>\n{shape(base, corners=2, size=(0, 4), indent="                    ", tag=False)}\n                </item>\n'
                  "            </selector>\n        </scale>\n    </item>\n</layer-list>")
    elif name.startswith("main_slide_thumb_"):
        selector(name, [('android:state_pressed="true"', inner_shape(pressed, oval=True, size=(40, 40))),
                        ('android:state_focused="true"', inner_shape(pressed, oval=True, size=(40, 40))),
                        ("", inner_shape(base, oval=True, size=(40, 40)))])
    elif name.startswith("icon_favorite_theme"):
        write_xml(name, f"<selector {NS}>\n"
                  '    <item android:state_pressed="true" android:drawable="@drawable/icon_favorite_on" />\n'
                  '    <item android:state_selected="true" android:drawable="@drawable/icon_favorite_on" />\n'
                  '    <item android:drawable="@drawable/icon_favorite_off" />\n</selector>')
    elif name.startswith("ad_loading_dia"):
        x = [f'<animation-list {NS} android:oneshot="false">']
        for i in range(4):
            c = hsv(hue_of(name) + i / 8.0, 0.5, 0.85)
            x.append(f'    <item android:duration="150">\n{shape(c, oval=True, size=(24 + 4 * i, 24 + 4 * i), indent="        ", tag=False)}\n    </item>')
        x.append("</animation-list>")
        write_xml(name, "\n".join(x))
    elif name.startswith(("checkbox_", "radiobutton_")):
        oval = name.startswith("radiobutton")
        off = (0x42, 0x42, 0x42, 255) if "dark" in name else (0xFF, 0xFF, 0xFF, 255)
        on = hsv(hue_of(name), 0.7, 0.75) if t else ((0x90, 0xCA, 0xF9, 255) if "dark" in name else (0x1E, 0x88, 0xE5, 255))
        # A box the code disables (the row takes the tap) still shows whether it is ticked; a header box
        # that shows its state as selected shows it so.
        selector(name, [('android:state_enabled="false" android:state_checked="true"', inner_shape(on, oval=oval, corners=4, size=(24, 24))),
                        ('android:state_enabled="false"', inner_shape(GREY, oval=oval, corners=4, size=(24, 24))),
                        ('android:state_checked="true"', inner_shape(on, oval=oval, corners=4, size=(24, 24))),
                        ('android:state_selected="true"', inner_shape(on, oval=oval, corners=4, size=(24, 24))),
                        ("", inner_shape(off, oval=oval, corners=4, size=(24, 24), stroke=GREY))])
    elif name.startswith(("selector_", "ripple_round_add")):
        oval = name.startswith("ripple")
        c = bg_colour(name) if "bg_" in name else base
        p = hsv(hue_of(name), 0.3, 0.45 if is_dark(name) else 0.80) if "bg_" in name else pressed
        sz = None if "bg_" in name else (24, 24)
        selector(name, [('android:state_enabled="false"', inner_shape(GREY, oval=oval, size=sz)),
                        ('android:state_pressed="true"', inner_shape(p, oval=oval, size=sz)),
                        ('android:state_selected="true"', inner_shape(accent, oval=oval, size=sz)),
                        ('android:state_checked="true"', inner_shape(accent, oval=oval, size=sz)),
                        ('android:state_activated="true"', inner_shape(accent, oval=oval, size=sz)),
                        ("", inner_shape(c, oval=oval, size=sz))])
    elif name == "transparent":
        write_xml(name, f'<color {NS} android:color="#00000000" />')
    elif name.startswith("divider_"):
        write_xml(name, shape(GREY if "light" in name else (0x55, 0x55, 0x55, 255), corners=0, size=(0, 1)))
    elif name.startswith("scrollbar_"):
        write_xml(name, shape((0x9E, 0x9E, 0x9E, 255) if "light" in name else (0x75, 0x75, 0x75, 255), corners=2, size=(4, 0)))
    elif name == "nav_shadow":
        write_xml(name, f'<shape {NS} android:shape="rectangle">\n'
                  '    <gradient android:startColor="#40000000" android:endColor="#00000000" />\n'
                  '    <size android:width="8dp" />\n</shape>')
    elif name.startswith("round_layout_quiz"):
        # Match-game cards hold white text (meanings) and dark text (words): an outline over the
        # screen's own background, filled faintly once chosen.
        fill = (0x80, 0x80, 0x80, 0x40) if name.endswith("already_select") else (0, 0, 0, 0)
        write_xml(name, shape(fill, corners=8, size=size, stroke=GREY))
    elif re.match(r"(button_|bg_btn|swipe_white_button$|feature_switch_background_(enabled|disabled))", name) \
            and "memo_edit_picture" not in name:
        c = GREY if "disabled" in name else ((0xFF, 0xFF, 0xFF, 255) if "white" in name else base)
        write_xml(name, shape(c, corners=16, size=size))
    elif re.search(r"(^bg_|_bg$|_bg_|background|^cover_|header|^content_bg|^round_layout|^quiz_slide|^edittext_|"
                   r"^item_|^infobox_item|^detail_|^quiz_blank|frame|^bubble|^last_permission|^quiz_result_bg)", name) \
            and name not in ("bg_renew_guide", "ic_bird_bg"):
        c = bg_colour(name)
        if name == "round_layout_quiz_already_select" or name.endswith("_select"):
            c = hsv(hue_of(name), 0.35, 0.9)
        if name == "header_detail2_bg_light":
            c = hsv(hue_of(name), 0.35, 0.45)  # its header text is light (divider_button_light)
        oval = "thumb" in name
        stroke = GREY if name.startswith(("edittext_", "round_layout", "item_", "infobox")) else None
        write_xml(name, shape(c, corners=0 if name.startswith("cover_") else 8, oval=oval,
                              size=(24, 24) if oval else size, stroke=stroke))
    else:
        return False
    return True


def make_png(name):
    picture = re.search(r"(?<!ic_game_)tutorial|^theme_|^img_|sample|error_image|_bg$|^bg_|^ic_launcher$|^match_tutorial$", name)
    if re.match(r"ic_stat_|.*noti_icon$", name):
        rgba = (255, 255, 255, 255)
    elif re.search(r"white", name):
        rgba = (0xF5, 0xF5, 0xF5, 255)
    elif is_dark(name) or name.endswith("_dark"):
        rgba = hsv(hue_of(name), 0.35, 0.85)  # icons drawn on a dark background are light
    else:
        rgba = hsv(hue_of(name), 0.7, 0.6)
    png(os.path.join(RES, "drawable", name + ".png"), 96 if picture else 24, rgba, "square" if picture else "dot")


def main():
    names = {}
    for root, _, files in os.walk("src/main/java"):
        for f in files:
            if not f.endswith((".kt", ".java")):
                continue
            for line in open(os.path.join(root, f), encoding="utf-8"):
                for m in re.finditer(r"(?<![\w.])(?:lib\.wordbit\.|lib\.page\.core\.)?R\.drawable\.(\w+)", line):
                    n = m.group(1)
                    call = re.search(r"(\w+)\s*\([^()]*R\.drawable\." + n + r"\b", line)
                    if call:
                        use = call.group(1)
                    elif re.search(r"background\s*=\s*[^=]*R\.drawable\." + n, line):
                        use = "background"
                    else:
                        use = "other"
                    names.setdefault(n, set()).add(use)
    os.makedirs(os.path.join(RES, "drawable"), exist_ok=True)
    for n, uses in sorted(names.items()):
        for ext in (".png", ".xml"):
            p = os.path.join(RES, "drawable", n + ext)
            if os.path.exists(p):
                os.remove(p)
        if not make(n, uses):
            make_png(n)
    # Bitmaps the icon_favorite_theme* selectors hold (ThemeUtil tints them as BitmapDrawables).
    png(os.path.join(RES, "drawable", "icon_favorite_on.png"), 24, (0xFF, 0xB3, 0x00, 255), "dot")
    png(os.path.join(RES, "drawable", "icon_favorite_off.png"), 24, (0x9E, 0x9E, 0x9E, 255), "dot")


if __name__ == "__main__":
    main()
